/*
 * Decides when to show the Plus paywall sheet and a separate Plus badge sheet, and refreshes
 * premium stats afterwards. paywall combines a local premium-stats trigger with the subscription
 * state and the GIF preview, and emits PlusPaywallData or null. showPremiumStatsPaywall also
 * stores the opening source. dismissPaywall clears the trigger, the source and the GIF.
 * onSubscriptionActiveOrRetry reads the stored source, so it must run before dismissPaywall clears
 * it.
 */
package com.talsalor.app.subscription.view_model

import androidx.lifecycle.viewModelScope
import com.talsalor.app.account.use_case.MyAccountUseCase
import com.talsalor.app.base.TalsalorBaseViewModel
import com.talsalor.app.premium_stat.usecase.PremiumStatsPreviewUseCase
import com.talsalor.app.premium_stat.usecase.PremiumStatsUseCase
import com.talsalor.app.subscription.model.PremiumStatsUpsellSource
import com.talsalor.app.subscription.model.business.PlusPaywallData
import com.talsalor.app.subscription.use_case.SubscriptionUseCase
import com.talsalor.app.util.Lumber
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

@HiltViewModel
class PlusPaywallBottomSheetViewModel @Inject constructor(
    myAccountUseCase: MyAccountUseCase,
    private val subscriptionUseCase: SubscriptionUseCase,
    private val premiumStatsPreviewUseCase: PremiumStatsPreviewUseCase,
    private val premiumStatsUseCase: PremiumStatsUseCase,
) : TalsalorBaseViewModel() {
    val myAccount = myAccountUseCase.myAccount

    private val showPremiumStatsPaywall = MutableStateFlow(false)
    /**
     * This is a plain field, not a flow, so setting it never re-emits paywall. It only steers
     * which data onSubscriptionActiveOrRetry reloads.
     */
    private var premiumStatsUpsellSource: PremiumStatsUpsellSource? = null
    private val showPlusBadgeSheet = MutableStateFlow(false)

    val plusBadgeSheet = showPlusBadgeSheet

    val paywall = combine(
        showPremiumStatsPaywall,
        subscriptionUseCase.plusSubscriptionState,
        subscriptionUseCase.gifPreview,
    ) { premiumStatsTriggered, subscriptionStatus, activeGif ->
        val remainingGifs = subscriptionStatus?.plusTrialGifs?.remaining ?: 0

        // Show if: premium stats triggered OR (active GIF exists and no remaining trial GIFs),
        // and the user isn't already Plus
        val shouldShow = (premiumStatsTriggered || (activeGif != null && remainingGifs <= 0))
                && subscriptionStatus?.status?.isPlus() != true

        if (shouldShow) {
            // myAccount is not one of the combined flows, so an account change alone does not
            // produce a new emission.
            PlusPaywallData(accountImage = myAccount?.imageThumbnail?.url)
        } else {
            null
        }
    }

    fun showPremiumStatsPaywall(source: PremiumStatsUpsellSource) {
        showPremiumStatsPaywall.value = true
        premiumStatsUpsellSource = source
    }

    fun showPlusBadgeSheet() {
        showPlusBadgeSheet.value = true
    }

    fun dismissPlusBadgeSheet() {
        showPlusBadgeSheet.value = false
    }

    fun dismissPaywall() {
        showPremiumStatsPaywall.value = false
        premiumStatsUpsellSource = null
        subscriptionUseCase.clearGif()
    }

    /**
     * Reloads the premium stats or preview data for the source that opened the paywall.
     */
    fun onSubscriptionActiveOrRetry() {
        Lumber.i("onSubscriptionActiveOrRetry: refreshing $premiumStatsUpsellSource")
        viewModelScope.launch {
            try {
                // Only DETAIL and PREVIEW reload anything. DETAIL loads the time frame first, and
                // since both calls share one try, a failure there skips the preview reload.
                when (premiumStatsUpsellSource) {
                    PremiumStatsUpsellSource.PROFILE -> {}

                    PremiumStatsUpsellSource.BADGE_EXPLANATION -> {}

                    PremiumStatsUpsellSource.DETAIL -> {
                        premiumStatsUseCase.loadCurrentTimeFrame()
                        premiumStatsPreviewUseCase.loadCurrentChannelPreviewData()
                    }

                    PremiumStatsUpsellSource.PREVIEW -> {
                        premiumStatsPreviewUseCase.loadCurrentChannelPreviewData()
                    }

                    null -> {}
                }
            } catch (e: Exception) {
                // The error is logged rather than rethrown. The source in the message is read when
                // the catch runs, so it may differ if dismissPaywall cleared it meanwhile.
                Lumber.e(e, "Failed to refresh premium stats after subscription from source: $premiumStatsUpsellSource")
            }
        }
    }
}
