/*
 * Remembers a NotificationPermissionState for the current context and, on Android 13 and later,
 * registers a permission-request launcher that refreshes that state before passing the grant
 * result to the caller.
 */
package com.talsalor.app.permissions

import android.os.Build
import android.os.Build.VERSION_CODES.TIRAMISU
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import com.talsalor.app.ext.findActivity

@Composable
public fun rememberNotificationPermissionState(
    onPermissionResult: (Boolean) -> Unit = {},
): NotificationPermissionState {
    val context = LocalContext.current
    // Keyed only on context, so the callback given to the constructor stays the one from the first
    // composition with this context.
    val notificationPermissionState = remember(context) {
        NotificationPermissionState(
            context,
            context.findActivity(),
            onPermissionResult,
        )
    }
    if (Build.VERSION.SDK_INT >= TIRAMISU) {
        val launcher = rememberLauncherForActivityResult(
            ActivityResultContracts.RequestPermission(),
        ) {
            notificationPermissionState.refreshPermissionStatus()
            onPermissionResult(it)
        }
        DisposableEffect(
            notificationPermissionState,
            launcher,
        ) {
            // Set only while in composition and cleared on dispose, so the state never keeps a
            // stale launcher; below Android 13 it stays unset.
            notificationPermissionState.launcher = launcher
            onDispose {
                notificationPermissionState.launcher = null
            }
        }
    }
    return notificationPermissionState
}
