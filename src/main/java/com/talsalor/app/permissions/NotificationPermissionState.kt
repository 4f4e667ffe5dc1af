/*
 * Adapts the notification permission to the API level. On API 33 and above it uses the base
 * runtime-permission path. On API 26–32 it reports whether notifications are enabled in
 * NotificationManager, and below that it treats them as always allowed. This class calls
 * onPermissionResult itself only below API 33.
 */
package com.talsalor.app.permissions

import android.Manifest
import android.app.Activity
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import androidx.core.content.ContextCompat

class NotificationPermissionState(
    context: Context,
    activity: Activity,
    private val onPermissionResult: (isGranted: Boolean) -> Unit
) : MutablePermissionState(Manifest.permission.POST_NOTIFICATIONS, context, activity) {

  /**
   * A null manager makes areNotificationsEnabled() == true false, so the result is Denied and the
   * callback gets false on API 26–32.
   */
  private val notificationManager: NotificationManager? =
    ContextCompat.getSystemService(context, NotificationManager::class.java)

  // The superclass reads the status before notificationManager is set, so it is read again here.
  init {
    refreshPermissionStatus()
  }

  // Below API 33 there is no runtime permission; the result reflects whether notifications are enabled.
  override fun launchPermissionRequest() {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
      super.launchPermissionRequest()
    } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      // No dialog is shown here, and the callback gets the current enabled setting at once.
      onPermissionResult(notificationManager?.areNotificationsEnabled() == true)
    } else {
      onPermissionResult(true)
    }
  }

  override fun getPermissionStatus(): PermissionStatus {
    // For example, on API 30 with notifications turned off in settings, this returns Denied.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
      super.getPermissionStatus()
    } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      if (notificationManager?.areNotificationsEnabled() == true) {
        PermissionStatus.Granted
      } else {
        PermissionStatus.Denied
      }
    } else {
      PermissionStatus.Granted
    }
  }
}
