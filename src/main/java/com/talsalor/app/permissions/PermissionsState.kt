/*
 * Compose helpers that create and remember a MutablePermissionState and register a
 * permission-request launcher for it. The launcher is attached to the state only while the effect
 * is active. A request result first refreshes the status and then passes the granted flag to the
 * caller's callback. The two extension functions at the end are the checks that
 * MutablePermissionState uses to work out its status.
 */
package com.talsalor.app.permissions

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.talsalor.app.ext.findActivity

@Composable
fun rememberPermissionState(
    permission: String,
    permissionResult: (Boolean) -> Unit = {}
) : MutablePermissionState {
    return rememberMutablePermissionState(permission, permissionResult)
}

@Composable
fun rememberMutablePermissionState(
    permission: String,
    permissionResult: (Boolean) -> Unit = {}
): MutablePermissionState {
    val context = LocalContext.current
    val permissionState =
        remember(permission) {
            MutablePermissionState(
                permission,
                context,
                context.findActivity()
            )
        }
    val launcher =
        rememberLauncherForActivityResult(contract = ActivityResultContracts.RequestPermission()) {
            // The status is refreshed first, so the callback already sees the new status.
            permissionState.refreshPermissionStatus()
            permissionResult(it)
        }
    // When the state or launcher changes, onDispose clears the old launcher before the new one is
    // set. A request made while no launcher is set throws.
    DisposableEffect(permissionState, launcher) {
        permissionState.launcher = launcher
        onDispose { permissionState.launcher = null }
    }
    return permissionState
}

fun Context.checkPermission(permission: String) =
    ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED

fun Activity.shouldShowRationale(permission: String) =
    ActivityCompat.shouldShowRequestPermissionRationale(this, permission)
