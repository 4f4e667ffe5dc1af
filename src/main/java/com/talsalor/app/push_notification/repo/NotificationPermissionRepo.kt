/*
 * Reports the app's notification status as a PermissionStatus. One check reads the
 * POST_NOTIFICATIONS runtime grant, plus the rationale flag when the context is an Activity. The
 * other check reads whether the NotificationManager has notifications enabled for the app at all.
 */
package com.talsalor.app.push_notification.repo

import android.Manifest
import android.app.Activity
import android.app.NotificationManager
import android.content.Context
import androidx.core.content.ContextCompat
import com.talsalor.app.permissions.PermissionStatus
import com.talsalor.app.permissions.checkPermission
import com.talsalor.app.permissions.shouldShowRationale
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class NotificationPermissionRepo @Inject constructor(
    @ApplicationContext private val context: Context,
) {

    fun checkNotificationPermission(): PermissionStatus {
        // The runtime grant is checked first. Rationale only decides which kind of "not granted" is
        // returned, and only an activity context can ask it: the application context gives Denied.
        val isGranted = context.checkPermission(Manifest.permission.POST_NOTIFICATIONS)
        val activity = context as? Activity
        return if (isGranted) {
            PermissionStatus.Granted
        } else {
            if (activity?.shouldShowRationale(Manifest.permission.POST_NOTIFICATIONS) == true) {
                PermissionStatus.NotRequested
            } else {
                PermissionStatus.Denied
            }
        }
    }

    /**
     * This reflects the app-level notification switch, not the runtime grant. If the system
     * service cannot be obtained, the null manager makes the comparison false and Denied is
     * returned.
     */
    fun checkNotificationEnabled(): PermissionStatus {
        val notificationManager: NotificationManager? =
            ContextCompat.getSystemService(context, NotificationManager::class.java)

        return if (notificationManager?.areNotificationsEnabled() == true) {
            PermissionStatus.Granted
        } else {
            PermissionStatus.Denied
        }
    }

}
