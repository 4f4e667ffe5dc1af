/*
 * Supplies a device identifier from the secure ANDROID_ID setting, using the build ID when that
 * lookup returns null.
 */
package com.talsalor.app.shared.use_case

import android.content.Context
import android.os.Build
import android.provider.Settings
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class UniqueDeviceIdUseCase @Inject constructor(
    @ApplicationContext private val context: Context
) {
    /**
     * As a getter, the setting is read again on every access rather than cached.
     */
    val uniqueDeviceId: String get() {
        return Settings.Secure.getString(
            context.contentResolver,
            Settings.Secure.ANDROID_ID
        ) ?: Build.ID
    }
}
