/*
 * Sends analytics to Amplitude through one SDK client built when the class is constructed, using
 * the environment's key. Each interface call maps onto a client call: user id changes go to
 * setUserId, subscription and profile values go to identify as user properties, and events go to
 * track with their name and params. setAppVersionCode is not part of the interface, so callers
 * must invoke it on this class directly.
 */
package com.talsalor.app.analytics.use_case

import android.content.Context
import android.os.Build
import com.amplitude.android.Amplitude
import com.amplitude.android.Configuration
import com.amplitude.android.DefaultTrackingOptions
import com.amplitude.common.Logger
import com.talsalor.app.analytics.model.AnalyticsEvent
import com.talsalor.app.base.Environment
import com.stripe.android.core.utils.ContextUtils
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AmplitudeAnalyticsApiUseCase @Inject constructor (
    @ApplicationContext private val appContext: Context,
    environment: Environment,
) : AnalyticsApiUseCase {
    /**
     * DefaultTrackingOptions.NONE keeps the SDK from recording its own automatic events, so
     * tracked events come from logEvent.
     */
    private val amplitude = Amplitude(
        configuration = Configuration(
            apiKey = environment.amplitudeKey,
            context = appContext,
            defaultTracking = DefaultTrackingOptions.NONE,
        )
    )

    override fun toggleDebugLogs(shouldEnable: Boolean) {
        amplitude.logger.logMode = if (shouldEnable) Logger.LogMode.DEBUG else Logger.LogMode.OFF
    }

    override fun setUserId(userId: String?) {
        amplitude.setUserId(userId)
    }

    override fun setPlusSubscriptionProperty(plus: Boolean) {
        amplitude.identify(
            mapOf(AnalyticsApiUseCase.KEY_TALSALOR_PLUS to plus)
        )
    }

    override fun setUserProperties(streamingService: String, username: String) {
        amplitude.identify(
            mapOf(
                AnalyticsApiUseCase.KEY_USER_NAME to username,
                AnalyticsApiUseCase.KEY_MUSIC_STREAMING_SERVICE to streamingService,
            )
        )
    }

    override fun logEvent(event: AnalyticsEvent) {
        amplitude.track(event.eventName, event.params)
    }

    /**
     * Clearing the id keeps later events from being tied to the user who logged out.
     */
    override fun onLogout() {
        amplitude.setUserId(null)
    }

    fun setAppVersionCode() {
        // longVersionCode exists only from API 28 (P), so older devices fall back to the int
        // versionCode; a null packageInfo sends null.
        val appVersionCode = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            with(ContextUtils) { appContext.packageInfo }?.longVersionCode
        } else {
            with(ContextUtils) { appContext.packageInfo }?.versionCode
        }

        amplitude.identify(
            mapOf(
                AnalyticsApiUseCase.KEY_VERSION_CODE to appVersionCode
            )
        )
    }
}
