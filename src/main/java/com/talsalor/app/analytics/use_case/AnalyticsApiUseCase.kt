/*
 * Declares the calls every analytics backend must support, plus the user property keys its
 * implementations send with identify-style calls.
 */
package com.talsalor.app.analytics.use_case

import com.talsalor.app.analytics.model.AnalyticsEvent

interface AnalyticsApiUseCase {
    fun toggleDebugLogs(shouldEnable: Boolean)
    fun setUserId(userId: String?)
    fun setPlusSubscriptionProperty(plus: Boolean)
    fun setUserProperties(streamingService: String, username: String)
    fun logEvent(event: AnalyticsEvent)
    fun onLogout()

    companion object {
        const val KEY_TALSALOR_PLUS = "talsalorPlus"
        const val KEY_VERSION_CODE = "version_code"
        const val KEY_USER_NAME = "handle"
        const val KEY_MUSIC_STREAMING_SERVICE = "music_streaming_service"
    }
}
