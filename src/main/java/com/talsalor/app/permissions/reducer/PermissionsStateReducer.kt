/*
 * Works out whether notifications are enabled by asking the repository for a PermissionStatus,
 * with the check chosen by API level. Both properties are getters, so each read queries the
 * repository again.
 */
package com.talsalor.app.permissions.reducer

import android.os.Build
import com.talsalor.app.permissions.PermissionStatus
import com.talsalor.app.push_notification.repo.NotificationPermissionRepo
import javax.inject.Inject

class PermissionsStateReducer @Inject constructor(private val repo: NotificationPermissionRepo) :
    PermissionsReducer {

    override val areNotificationsEnabled: Boolean
        get() = permissionStatus == PermissionStatus.Granted

    // Below API 26 notifications are not checked and are treated as granted.
    private val permissionStatus: PermissionStatus
        get() = when {
            // Branches are tested from the top, so this Android 13 check must come before the API
            // 26 check, which it would also match.
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> repo.checkNotificationPermission()
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.O -> repo.checkNotificationEnabled()
            else -> PermissionStatus.Granted
        }
}
