/*
 * Turns the subscription data from SubscriptionUseCase into flows the UI can collect, and starts
 * refreshes of that data. The UI state flow skips null subscriptions, while the boost flow maps
 * nulls through the fallback in asChatBoostsRemainingState. checkSubscriptionState fetches inside
 * viewModelScope, sets isLoading around the fetch and sends failures to the inherited error state.
 */
package com.talsalor.app.subscription.view_model

import androidx.lifecycle.viewModelScope
import com.talsalor.app.base.TalsalorBaseViewModel
import com.talsalor.app.chat.model.ChatBoostsRemainingState
import com.talsalor.app.shared.model.parseDisplayError
import com.talsalor.app.subscription.model.state.PlusSubscriptionUiState
import com.talsalor.app.subscription.use_case.SubscriptionUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

@HiltViewModel
class SubscriptionViewModel @Inject constructor(private val subscriptionUseCase: SubscriptionUseCase
)
    : TalsalorBaseViewModel() {
    companion object {
        const val STRIPE_MANAGEMENT_URL = "https://dashboard.stripe.com/subscriptions"
        const val GOOGLE_PLAY_MANAGEMENT_URL = "https://play.google.com/store/account/subscriptions"
    }

    val isLoading = MutableStateFlow(false)

    val isPlusFlow: Flow<Boolean> = subscriptionUseCase.isPlusFlow
    /**
     * filterNotNull means collectors receive nothing until the use case emits a non-null
     * subscription.
     */
    val plusSubscriptionUiState: Flow<PlusSubscriptionUiState> = subscriptionUseCase.plusSubscriptionState.filterNotNull().map {
        PlusSubscriptionUiState(
            it.purchaseProvider,
            it.renewalDate,
            it.status
        )
    }

    fun checkSubscriptionState(forceRefresh: Boolean = false,
                               shouldRetry: Boolean = false,
                               shouldFetchWalletData: Boolean = false) {
        // The outer finally clears isLoading on every way out, including cancellation, so the
        // loading indicator never stays on.
        viewModelScope.launch {
            try {
                try {
                    isLoading.value = true
                    subscriptionUseCase.fetchSubscriptionState(
                        forceRefresh,
                        shouldRetry,
                        shouldFetchWalletData
                    )
                } catch (e: Exception) {
                    _error.value = e.parseDisplayError()
                    e.printStackTrace()
                }
            } finally {
                isLoading.value = false
            }
        }
    }

    /**
     * Null values pass through here, so collectors see 0 of 10 boosts and a non-plus status before
     * any subscription data arrives.
     */
    val boostChatsRemainingState: Flow<ChatBoostsRemainingState> = subscriptionUseCase.plusSubscriptionState.map {
        it.asChatBoostsRemainingState()
    }
}
