/*
 * Sends app analytics to one Firebase Analytics instance built from the application context. The
 * user id, the user properties and the events all go to that instance. A flag set by
 * toggleDebugLogs decides whether each sent event is also written to the debug log. Logout clears
 * only the user id; the user properties set here are left as they were.
 */
package com.talsalor.app.analytics.use_case

import android.content.Context

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.ParametersBuilder
import com.talsalor.app.analytics.model.AnalyticsEvent
import com.talsalor.app.util.Lumber

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class FirebaseAnalyticsUseCase @Inject constructor(
    @ApplicationContext appContext: Context
) : AnalyticsApiUseCase {

    private val firebaseAnalytics = FirebaseAnalytics.getInstance(appContext)
    /**
     * Starts false, so events are not written to the debug log until toggleDebugLogs(true) is
     * called.
     */
    private  var shouldEnableDebugLogs = false

    override fun toggleDebugLogs(shouldEnable: Boolean) {
        shouldEnableDebugLogs = shouldEnable
    }

    override fun setUserId(userId: String?) {
        firebaseAnalytics.setUserId(userId)
    }

    override fun setUserProperties(streamingService: String, username: String) {
        firebaseAnalytics.setUserProperty("music_streaming_service", streamingService)
        firebaseAnalytics.setUserProperty("handle", username)
    }

    override fun setPlusSubscriptionProperty(plus: Boolean) {
        // User property values are strings, so the flag is stored as "true" or "false".
        firebaseAnalytics.setUserProperty(
            "talsalorPlus",
            plus.toString()
        )
    }

    override fun logEvent(event: AnalyticsEvent) {
        // Each params entry is added to the bundle with param(key, value) before the event is
        // sent.
        firebaseAnalytics.logEvent(event.eventName, ParametersBuilder().apply {
            event.params.forEach { (key, value) -> param(key, value) }
        }.bundle)

        // The debug log is written after the event is sent, so the flag changes only local logging
        // and never what Firebase receives.
        if (shouldEnableDebugLogs) {
            Lumber.d(
                "Firebase : Logged event" +
                        " with type: ${event.eventName}" +
                        " with params: ${event.params}"
            )
        }
    }

    override fun onLogout() {
        firebaseAnalytics.setUserId(null)
    }
}
