/*
 * Shows up to three chat-boost bottom sheets, each driven by a nullable state in
 * ChatBoostsBottomSheetViewModel: a non-null value composes that sheet, and its callbacks clear it
 * through the same view model. Every way of closing a sheet sends ChatSectionUiEvent.RequestFocus
 * back to the caller. The paywall sheet takes its price and billing parameters from
 * GoogleBillingViewModel and its loading flag from SubscriptionViewModel. It logs an analytics
 * event when it appears and closes itself once the subscription state turns Active.
 */
package com.talsalor.app.chat.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import com.talsalor.app.analytics.model.AnalyticsEvent
import com.talsalor.app.chat.viewmodel.ChatBoostsBottomSheetViewModel
import com.talsalor.app.chat.viewmodel.ChatsViewModel
import com.talsalor.app.ext.findActivity
import com.talsalor.app.ext.logAnalyticsEvent
import com.talsalor.app.station.ui.event.ChatSectionUiEvent
import com.talsalor.app.station.ui.event.LiveContentUiEvent
import com.talsalor.app.subscription.model.business.GoogleBillingProductDetails
import com.talsalor.app.subscription.model.business.PlusPaywallData
import com.talsalor.app.subscription.model.state.PlusSubscriptionState
import com.talsalor.app.subscription.ui.PlusPaywallBottomSheet
import com.talsalor.app.subscription.view_model.GoogleBillingViewModel
import com.talsalor.app.subscription.view_model.SubscriptionViewModel

@Composable
fun ChatBoostsBottomSheetHolder(
    onLiveContentUiEvent: (LiveContentUiEvent) -> Unit,
    chatBoostsBottomSheetViewModel: ChatBoostsBottomSheetViewModel = hiltViewModel(),
    chatsViewModel: ChatsViewModel = hiltViewModel(viewModelStoreOwner = LocalContext.current.findActivity()),
    subscriptionViewModel: SubscriptionViewModel = hiltViewModel(),
    googleBillingViewModel: GoogleBillingViewModel = hiltViewModel(),
) {
    val context = LocalContext.current
    val activity = context.findActivity()
    val showExplanationSheet by chatBoostsBottomSheetViewModel.showExplanationSheet
    val showExhaustedSheet by chatBoostsBottomSheetViewModel.showExhaustedSheet
    val showPaywallSheet by chatBoostsBottomSheetViewModel.showPaywallSheet
    // Starts as true, so the paywall shows its loading state until the flow first emits.
    val isLoading by subscriptionViewModel.isLoading.collectAsState(initial = true)
    val subscriptionProductDetails by googleBillingViewModel.subscriptionProductDetailsFlow.collectAsState(
        initial = GoogleBillingProductDetails()
    )

    showExhaustedSheet?.let {
        ChatBoostsExhaustedSheet(
            onGotItClick = {
                chatBoostsBottomSheetViewModel.onDismissExhaustedBoosts()
                onLiveContentUiEvent(ChatSectionUiEvent.RequestFocus)
            }
        )
    }

    showExplanationSheet?.let {
        ChatBoostsExplanationSheet(
            onGotItClick = {
                chatsViewModel.onTryBoostClick()
                chatBoostsBottomSheetViewModel.onDismissExplanationSheet()
                onLiveContentUiEvent(ChatSectionUiEvent.RequestFocus)
            }
        )
    }

    // Keyed on the sheet value, so the event is logged each time it changes to a new non-null
    // value, not on every recomposition.
    LaunchedEffect(showPaywallSheet) {
        if (showPaywallSheet != null) {
            logAnalyticsEvent(AnalyticsEvent.PlusPaywallPresented)
        }
    }

    showPaywallSheet?.let {
        // The Unit key runs the fetch once each time the paywall enters composition, so closing
        // and reopening it fetches again.
        LaunchedEffect(Unit) {
            googleBillingViewModel.fetchProductDetails()
        }
        val subscriptionState by googleBillingViewModel.subscriptionState.collectAsState(initial = null)

        // Restarts whenever the collected state changes. It starts from null, so nothing fires
        // before the first emission; Active closes the paywall and passes true to the chat boost
        // handler.
        LaunchedEffect(subscriptionState) {
            if (subscriptionState == PlusSubscriptionState.Active) {
                chatBoostsBottomSheetViewModel.onDismissPaywall()
                chatsViewModel.onBoostChatInputClick(true)
                onLiveContentUiEvent(ChatSectionUiEvent.RequestFocus)
            }
        }

        // Until product details arrive, the price comes from the default
        // GoogleBillingProductDetails.
        val data = PlusPaywallData(
            price = subscriptionProductDetails.price
        )
        PlusPaywallBottomSheet(
            plusPaywallData = data,
            isLoading = isLoading,
            onSubscribe = {
                subscriptionProductDetails.billingFlowParams?.let {
                    googleBillingViewModel.launchBillingFlow(activity, it)
                }
            },
            onCancel = {
                chatBoostsBottomSheetViewModel.onDismissPaywall()
                onLiveContentUiEvent(ChatSectionUiEvent.RequestFocus)
            }
        )
    }
}
