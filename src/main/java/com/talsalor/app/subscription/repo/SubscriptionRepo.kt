/*
 * Caches the Plus subscription status in a StateFlow, loaded from the subscription API, and can
 * also send a Google Play purchase to the server for verification. Every successful fetch goes
 * through setPlusSubscriptionState, which updates the flow and an analytics property, and then
 * records lastFetchTime. fetchSubscriptionStateIfRequired skips the network while that time is
 * within 30 minutes. With shouldRetry, the status is polled every second until it is Plus or a
 * remote-config timeout passes. clearData resets the cache, so the next conditional fetch goes to
 * the network.
 */
package com.talsalor.app.subscription.repo

import com.talsalor.app.analytics.use_case.AnalyticsEventLoggingUseCase
import com.talsalor.app.ext.delay
import com.talsalor.app.ext.toTalsalorNetworkException
import com.talsalor.app.remoteconfig.FirebaseRemoteConfigManager
import com.talsalor.app.servertime.usecase.ServerTime
import com.talsalor.app.subscription.api.SubscriptionApi
import com.talsalor.app.subscription.mapper.toModel
import com.talsalor.app.subscription.model.business.PlusSubscription
import com.talsalor.app.subscription.model.response.PlusStatusResponse
import com.talsalor.app.util.Lumber
import java.time.Duration
import java.time.Instant
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withContext

@Singleton
class SubscriptionRepo @Inject constructor(
    private val subscriptionApi: SubscriptionApi,
    firebaseRemoteConfigManager: FirebaseRemoteConfigManager,
) {
    private val plusSubscriptionState: MutableStateFlow<PlusSubscription?> = MutableStateFlow(null)

    /**
     * Instant.MIN makes the first conditional fetch always stale.
     */
    private var lastFetchTime: Instant = Instant.MIN

    /**
     * Polling measures its timeout from this value.
     */
    private var firstPollingAttempt: Instant = Instant.MIN
    private val timeout = firebaseRemoteConfigManager.plusSubscriptionPollingTimeout

    fun getPlusSubscriptionState() = plusSubscriptionState

    suspend fun fetchSubscriptionStateIfRequired(
        shouldRetry: Boolean,
        shouldFetchWalletData: Boolean,
    ) {
        // Example: a fetch at 10:00 and a call at 10:20 compares 10:00 < 09:50, which is false, so
        // nothing is fetched. A call at 10:31 compares 10:00 < 10:01 and fetches.
        if (lastFetchTime < ServerTime.now().minus(CACHE_DURATION)) {
            fetchSubscriptionState(
                shouldRetry = shouldRetry,
                shouldFetchWalletData = shouldFetchWalletData
            )
        }
    }

    suspend fun fetchSubscriptionState(
        shouldRetry: Boolean,
        shouldFetchWalletData: Boolean,
    ) {
        if (shouldRetry) {
            // Each new polling session gets a full timeout window.
            firstPollingAttempt = ServerTime.now()
            fetchSubscriptionStateWithRetry(
                timeout = timeout,
                shouldRetry = true,
                shouldFetchWalletData = shouldFetchWalletData,
            )
        } else {
            fetchSubscriptionState(
                shouldFetchWalletData = shouldFetchWalletData
            )
        }
    }

    private suspend fun fetchSubscriptionState(
        shouldFetchWalletData: Boolean,
    ) {
        val plusStatusResponse =
            withContext(Dispatchers.IO) {
                val response = subscriptionApi.fetchPlusStatus(shouldFetchWalletData)
                val plusStatus = response.body()
                // A null body or a body of another type throws, and both the state and
                // lastFetchTime stay unchanged.
                if (response.isSuccessful && (plusStatus is PlusStatusResponse)) {
                    plusStatus
                } else {
                    throw response.toTalsalorNetworkException()
                }
            }
        setPlusSubscriptionState(plusStatusResponse.toModel())
        lastFetchTime = ServerTime.now()
    }

    // Polls once per second until the subscription is Plus or the timeout (in seconds) has elapsed
    private suspend fun fetchSubscriptionStateWithRetry(
        timeout: Long,
        shouldRetry: Boolean,
        shouldFetchWalletData: Boolean,
    ) {
        val currentTime = ServerTime.now()
        // Computed before the request, so the poll after the deadline still stores its result.
        // Example: with timeout 10 and a start at 12:00:00, a poll at 12:00:11 stores its result
        // and stops.
        val timeoutReached = firstPollingAttempt < currentTime.minus(Duration.ofSeconds(timeout))
        val plusStatusResponse =
            withContext(Dispatchers.IO) {
                val response = subscriptionApi.fetchPlusStatus(shouldFetchWalletData)
                val plusStatus = response.body()
                if (response.isSuccessful && (plusStatus is PlusStatusResponse)) {
                    plusStatus
                } else {
                    throw response.toTalsalorNetworkException()
                }
            }
        val plusSubscription = plusStatusResponse.toModel()
        // A null subscription or status counts as not Plus and keeps polling until the timeout.
        if (plusSubscription?.status?.isPlus() == true || timeoutReached || !shouldRetry) {
            setPlusSubscriptionState(plusSubscription)
            lastFetchTime = ServerTime.now()
            // Logs only when the status is known and not Plus, not when it is null.
            if (plusSubscription?.status?.isPlus() == false && shouldRetry) {
                Lumber.e("Plus subscription polling timed out")
            }
        } else {
            // Each retry recurses after one second. A failed request throws and ends polling
            // without storing anything.
            delay(Duration.ofSeconds(1))
            fetchSubscriptionStateWithRetry(
                timeout = timeout,
                shouldRetry = shouldRetry,
                shouldFetchWalletData = shouldFetchWalletData
            )
        }
    }

    private fun setPlusSubscriptionState(plusSubscription: PlusSubscription?) {
        plusSubscriptionState.value = plusSubscription
        // A missing subscription is reported to analytics as not Plus.
        val isPlus = plusSubscription?.status?.isPlus() ?: false
        AnalyticsEventLoggingUseCase.setPlusSubscriptionProperty(isPlus)
    }

    suspend fun updateServerWithSubscriptionState(
        purchaseToken: String,
        productId: String,
    ) {
        withContext(Dispatchers.IO) {
            val response =
                subscriptionApi.verifyGooglePlaySubscription(
                    purchaseToken,
                    productId
                )
            val playStorePurchaseStatus = response.body()
            // The call succeeds only with an empty or Unit body; any other body type throws.
            if (!response.isSuccessful || (playStorePurchaseStatus != null && playStorePurchaseStatus !is Unit)) {
                throw response.toTalsalorNetworkException()
            }
        }
    }

    companion object {
        private val CACHE_DURATION = Duration.ofMinutes(30)
    }

    fun clearData() {
        plusSubscriptionState.value = null
        // firstPollingAttempt is not reset here, but each retry fetch sets it again.
        lastFetchTime = Instant.MIN
    }
}
