package com.talsalor.app.permissions

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings

/**
 * Builds an intent that opens this app's system details screen in settings, where the user can
 * change its permissions.
 */
object PermissionsIntent {
    fun appSettings(context: Context): Intent {
        val uri = Uri.fromParts("package", context.applicationInfo.packageName, null)
        // FLAG_ACTIVITY_NEW_TASK allows the intent to be started from a Context that is not an
        // Activity.
        return Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            .setData(uri)
    }
}
