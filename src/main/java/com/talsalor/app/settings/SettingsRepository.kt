/*
 * Wraps the settings API so callers can log out without handling network errors.
 */
package com.talsalor.app.settings

import com.talsalor.app.settings.api.SettingsApi
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SettingsRepository @Inject constructor(
    private val settingsApi: SettingsApi
) {
    /**
     * Any Exception from the call is swallowed, and the Response status is never checked, so this
     * always returns normally.
     */
    suspend fun logout() {
        try {
            settingsApi.logout()
        } catch (e: Exception) {
            // Logout failures are ignored
        }
    }
}
