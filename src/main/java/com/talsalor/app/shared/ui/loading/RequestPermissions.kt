/*
 * Requests and checks the RECORD_AUDIO permission on behalf of the injected activity.
 */
package com.talsalor.app.shared.ui.loading

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import javax.inject.Inject

class RequestPermissions @Inject constructor(
    private val activity: Activity,
) {

    companion object {
        /**
         * This request code comes back to the activity's permission result callback, where it
         * identifies this request.
         */
        const val REQUEST_MIC_PERMISSION = 101
    }

    fun requestMicPermissions() {
        ActivityCompat.requestPermissions(
            activity,
            arrayOf(Manifest.permission.RECORD_AUDIO),
            REQUEST_MIC_PERMISSION
        )
    }

    /**
     * Only checks the current grant without prompting, and returns false until the permission is
     * granted.
     */
    fun hasMicPermissions(): Boolean {
        return ContextCompat.checkSelfPermission(
            activity,
            Manifest.permission.RECORD_AUDIO
        ) == PackageManager.PERMISSION_GRANTED

    }
}
