/*
 * Fans analytics calls out to the Amplitude and Firebase backends. initialize stores both in a
 * companion-level list, so the static logEvent and setPlusSubscriptionProperty work without an
 * instance. Any call made before initialize iterates an empty list and does nothing. setUserId
 * reads the cached account id, and logAppLaunchIfFirst records an install event once, guarded by
 * the first-launch store.
 */
package com.talsalor.app.analytics.use_case

import com.talsalor.app.account.store.AccountCache
import com.talsalor.app.analytics.data_store.FirstLaunchDataStore
import com.talsalor.app.analytics.model.AnalyticsEvent
import com.talsalor.app.util.Lumber
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.first

@Singleton
class AnalyticsEventLoggingUseCase @Inject constructor(
    private val amplitudeAnalyticsApiUseCase: AmplitudeAnalyticsApiUseCase,
    private val firebaseAnalyticsUseCase: FirebaseAnalyticsUseCase,
    private val accountCache: AccountCache,
    private val firstLaunchDataStore: FirstLaunchDataStore,
) {
    fun initialize() {
        analyticsList = listOf(
            amplitudeAnalyticsApiUseCase,
            firebaseAnalyticsUseCase,
        )

        analyticsList.forEach { it.toggleDebugLogs(shouldEnable = false) }

        amplitudeAnalyticsApiUseCase.setAppVersionCode()
    }

    fun setUserId() {
        // When no user id is cached, nothing is sent to the backends and Lumber.e is called
        // instead.
        accountCache.userId?.let { userId ->
            analyticsList.forEach { analyticsApi ->
                analyticsApi.setUserId(userId.toString())
            }
        } ?: Lumber.e("Unable to set user id for analytics")
    }

    fun onLogout() {
        analyticsList.forEach { analyticsApi ->
            analyticsApi.onLogout()
        }
    }

    suspend fun logAppLaunchIfFirst() {
        if (firstLaunchDataStore.isFirstLaunch().first()) {
            logEvent(event = AnalyticsEvent.AppInstalled)
            // The flag is set only after the event is sent, so later launches skip the install
            // event.
            firstLaunchDataStore.setLaunched()
        }
    }

    companion object {
        /**
         * The list lives in the companion so it outlives any single instance, and it stays empty
         * until initialize runs.
         */
        private var analyticsList: List<AnalyticsApiUseCase> = listOf()

        fun logEvent(event: AnalyticsEvent) {
            analyticsList.forEach { analyticsApi ->
                analyticsApi.logEvent(event)
            }
        }

        fun setPlusSubscriptionProperty(isPlus: Boolean) {
            analyticsList.forEach { analyticsApi ->
                analyticsApi.setPlusSubscriptionProperty(plus = isPlus)
            }
        }
    }
}
