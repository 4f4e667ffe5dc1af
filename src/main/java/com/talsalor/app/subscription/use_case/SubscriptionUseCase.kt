/*
 * Tracks the user's Plus subscription and a pending gif attachment, and refreshes subscription
 * state through the repo. Subscription state is a flow supplied by the repo. The gif flow emits
 * the attachment only while the user is Plus or has trial gifs remaining. Sending a chat, checking
 * an existing billing purchase and clearing data all go through the repo and the billing use case.
 */
package com.talsalor.app.subscription.use_case

import com.talsalor.app.gif.model.Gif
import com.talsalor.app.subscription.model.business.PlusSubscription
import com.talsalor.app.subscription.model.state.PlusSubscriptionState
import com.talsalor.app.subscription.repo.SubscriptionRepo

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map

@Singleton
class SubscriptionUseCase @Inject constructor(
    private val subscriptionRepo: SubscriptionRepo,
    private val googleBillingSubscriptionUseCase: GoogleBillingSubscriptionUseCase
) {
    val plusSubscriptionState: MutableStateFlow<PlusSubscription?> =
        subscriptionRepo.getPlusSubscriptionState()
    val isPlusFlow = plusSubscriptionState.map {
        it?.status?.isPlus() == true
    }
    fun isPlus() = plusSubscriptionState.value?.status?.isPlus() == true

    private val _gifAttachment = MutableStateFlow<Gif?>(null)
    /**
     * Returns the same mutable flow as _gifAttachment, so writes through gifPreview also change
     * what gif emits.
     */
    val gifPreview: MutableStateFlow<Gif?> get() = _gifAttachment

    // The attached gif is only exposed to Plus members or users with trial gifs remaining.
    val gif: Flow<Gif?> =
        combine(plusSubscriptionState, gifPreview) { plusSubscription, gif ->
            if ((plusSubscription?.status?.isPlus() == true ||
                    (plusSubscription?.plusTrialGifs?.remaining ?: 0) > 0) && gif != null) gif
            else null
        }

    fun onAttachGif(gifAttachment: Gif) {
        _gifAttachment.value = gifAttachment
    }

    fun clearGif() {
        _gifAttachment.value = null
    }

    suspend fun onSendChat(isGifChat: Boolean, isBoostedChat: Boolean) {
        // The first matching branch wins, so a chat that is both a gif chat and boosted takes only
        // the gif branch.
        when {
            isGifChat -> {
                // Only non-Plus senders force a refresh; the attachment is cleared in either case.
                if (!isPlus()) refreshSubscriptionState()
                clearGif()
            }
            isBoostedChat -> refreshSubscriptionState()
        }
    }

    suspend fun fetchSubscriptionState(
        forceRefresh: Boolean,
        shouldRetry: Boolean,
        shouldFetchWalletData: Boolean
    ) {
        // When forceRefresh is true the repo always fetches; when it is false, the repo's
        // IfRequired variant decides.
        if (forceRefresh) {
            subscriptionRepo.fetchSubscriptionState(shouldRetry, shouldFetchWalletData)
        } else {
            subscriptionRepo.fetchSubscriptionStateIfRequired(shouldRetry, shouldFetchWalletData)
        }
    }

    suspend fun processExistingSubscription() {
        when (val response = googleBillingSubscriptionUseCase.checkForExistingSubscription()) {
            is PlusSubscriptionState.AcknowledgementRequired -> {
                // A purchase that needs acknowledgement is reported to the server with its token
                // and product id. States other than Error are ignored.
                subscriptionRepo.updateServerWithSubscriptionState(
                    response.purchaseToken,
                    response.productId
                )
            }

            is PlusSubscriptionState.Error -> {
                // A billing error reaches the caller as a thrown exception.
                throw Exception("Unable to connect to google billing services")
            }

            else -> {}
        }
    }

    fun clearData() {
        subscriptionRepo.clearData()
        googleBillingSubscriptionUseCase.resetState()
    }

    private suspend fun refreshSubscriptionState() {
        // Forces a fetch without retry and without wallet data.
        fetchSubscriptionState(true, false, false)
    }
}
