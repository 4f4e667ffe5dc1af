/*
 * Holds one runtime permission's status as Compose state and requests that permission through an
 * ActivityResultLauncher. The launcher is attached from outside, so a request can only be made
 * while one is set. Subclasses change how the status is worked out by overriding
 * getPermissionStatus.
 */
package com.talsalor.app.permissions

import android.app.Activity
import android.content.Context
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

open class MutablePermissionState(
    private val permission: String,
    private val context: Context,
    private val activity: Activity
) {
    internal var launcher: ActivityResultLauncher<String>? = null

    /**
     * The initial value calls the open getPermissionStatus during construction, before any
     * subclass fields are set.
     */
    var status by mutableStateOf(getPermissionStatus())

    open fun launchPermissionRequest() {
        // launch returns Unit, so the exception is thrown only when launcher is null.
        launcher?.launch(permission) ?: throw IllegalStateException(
            "ActivityResultLauncher cannot be" + " null"
        )
    }

    internal fun refreshPermissionStatus() {
        status = getPermissionStatus()
    }

    protected open fun getPermissionStatus(): PermissionStatus {
        // Granted if held, NotRequested if a rationale should be shown, and Denied in every other
        // case.
        return if (context.checkPermission(permission)) {
            PermissionStatus.Granted
        } else if (activity.shouldShowRationale(permission)) {
            PermissionStatus.NotRequested
        } else {
            PermissionStatus.Denied
        }
    }
}
