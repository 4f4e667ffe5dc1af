/*
 * Shows the Plus subscription paywall sheet and the Plus badge sheet, tying three view models
 * together. On first composition it fetches billing product details and checks the subscription
 * state. When the billing state turns Active or RetryRequired, it rechecks the subscription and
 * notifies the paywall view model. The paywall sheet, with its error dialogs, appears only while
 * the paywall flow holds a value, and a purchase tap launches billing on the current activity.
 */
package com.talsalor.app.subscription.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import com.talsalor.app.analytics.model.AnalyticsEvent
import com.talsalor.app.ext.findActivity
import com.talsalor.app.ext.logAnalyticsEvent
import com.talsalor.app.shared.composables.ErrorDialog
import com.talsalor.app.subscription.model.PremiumStatsUpsellSource
import com.talsalor.app.subscription.model.business.GoogleBillingProductDetails
import com.talsalor.app.subscription.model.state.PlusSubscriptionState
import com.talsalor.app.subscription.view_model.GoogleBillingViewModel
import com.talsalor.app.subscription.view_model.PlusPaywallBottomSheetViewModel
import com.talsalor.app.subscription.view_model.SubscriptionViewModel

@Composable
fun PlusPaywallBottomSheetHolder(
    paywallViewModel: PlusPaywallBottomSheetViewModel = hiltViewModel(LocalContext.current.findActivity()),
    subscriptionViewModel: SubscriptionViewModel = hiltViewModel(),
    googleBillingViewModel: GoogleBillingViewModel = hiltViewModel()
) {
    val paywall by paywallViewModel.paywall.collectAsState(null)
    val plusBadgeSheet by paywallViewModel.plusBadgeSheet.collectAsState(false)
    val productDetails by googleBillingViewModel.subscriptionProductDetailsFlow.collectAsState(GoogleBillingProductDetails())
    val activity = LocalContext.current.findActivity()
    val subscriptionState by googleBillingViewModel.subscriptionState.collectAsState(initial = null)
    val isLoading by subscriptionViewModel.isLoading.collectAsState(true)
    val isPlus by subscriptionViewModel.isPlusFlow.collectAsState(false)
    val subscriptionError by subscriptionViewModel.error.collectAsState()

    // The Unit key makes this run once per entry into composition, not on each recomposition.
    LaunchedEffect(Unit) {
        googleBillingViewModel.fetchProductDetails()
        subscriptionViewModel.checkSubscriptionState()
    }

    // Keyed on the billing state, so it reruns on every change; the initial null and other states
    // do nothing.
    LaunchedEffect(subscriptionState) {
        if (subscriptionState == PlusSubscriptionState.Active || subscriptionState == PlusSubscriptionState.RetryRequired) {
            subscriptionViewModel.checkSubscriptionState(true, true)
            paywallViewModel.onSubscriptionActiveOrRetry()
        }
    }

    // Logs once each time the paywall becomes a new non-null value, e.g. null to data logs once,
    // and back to null logs nothing.
    LaunchedEffect(paywall) {
        if (paywall != null) {
            logAnalyticsEvent(AnalyticsEvent.PlusPaywallPresented)
        }
    }

    paywall?.let { paywall ->
        PlusPaywallBottomSheet(
            plusPaywallData = paywall.copy(price = productDetails.price),
            isLoading = isLoading,
            onSubscribe = {
                productDetails.billingFlowParams?.let { billingFlowParams ->
                    googleBillingViewModel.launchBillingFlow(
                        activity,
                        billingFlowParams
                    )
                }
            },
            onCancel = paywallViewModel::dismissPaywall
        )

        if (subscriptionError != null) {
            ErrorDialog(
                error = subscriptionError!!,
                onDismiss = {
                    subscriptionViewModel.onDismissError()
                },
            )
        }

        // Dismissing a billing error also closes the paywall, whereas a subscription error leaves
        // it open.
        if (productDetails.error != null) {
            ErrorDialog(
                error = productDetails.error!!,
                onDismiss = {
                    googleBillingViewModel.onDismissGoogleBillingError()
                    paywallViewModel.dismissPaywall()
                },
            )
        }
    }

    // Independent of the paywall; the call to action is hidden for Plus users.
    if (plusBadgeSheet) {
        PlusBadgeBottomSheet(
            onDismiss = paywallViewModel::dismissPlusBadgeSheet,
            onSubscribe = {
                paywallViewModel.showPremiumStatsPaywall(
                    PremiumStatsUpsellSource.BADGE_EXPLANATION
                )
            },
            showCTA = !isPlus
        )
    }
}
