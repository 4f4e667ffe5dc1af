/*
 * Shows the subscription settings screen by collecting subscription, chat boost, loading and error
 * state from SubscriptionViewModel and product details from GoogleBillingViewModel, then choosing
 * between an upsell view and a management view. On first composition it fetches product details
 * and then rechecks the subscription state each time the activity reaches RESUMED. Two independent
 * error dialogs can appear, one per view model, and dismissing the billing one also navigates
 * back.
 */
package com.talsalor.app.subscription.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

import com.talsalor.app.R
import com.talsalor.app.base.ui.TalsalorBaseActivity
import com.talsalor.app.chat.model.ChatBoostsRemainingState
import com.talsalor.app.ext.findActivity
import com.talsalor.app.shared.composables.ErrorDialog
import com.talsalor.app.shared.composables.HeaderWithNavigation
import com.talsalor.app.shared.ui.shimmer
import com.talsalor.app.subscription.model.business.GoogleBillingProductDetails
import com.talsalor.app.subscription.model.state.PlusSubscriptionUiState
import com.talsalor.app.subscription.view_model.GoogleBillingViewModel
import com.talsalor.app.subscription.view_model.SubscriptionViewModel
import com.talsalor.app.theme.TalsalorMaterialTheme
import com.talsalor.app.util.Lumber

import java.util.concurrent.CancellationException

@Composable
fun SubscriptionSettingsScreen(
    dateFormat: String = "MMM d, yyyy",
    subscriptionViewModel: SubscriptionViewModel = hiltViewModel(),
    googleBillingViewModel: GoogleBillingViewModel = hiltViewModel(),
    onBackButtonClick: () -> Unit = {},
) {
    // The host activity is the lifecycle owner for the resume-driven recheck below and is also
    // passed to launchBillingFlow for the purchase.
    val activity: TalsalorBaseActivity = (LocalContext.current).findActivity()

    val chatBoostsRemainingState by subscriptionViewModel.boostChatsRemainingState.collectAsState(
        initial = ChatBoostsRemainingState()
    )

    val uiState: PlusSubscriptionUiState by subscriptionViewModel.plusSubscriptionUiState.collectAsState(
        initial = PlusSubscriptionUiState()
    )

    val isLoading by subscriptionViewModel.isLoading.collectAsState(initial = false)

    val subscriptionProductDetails: GoogleBillingProductDetails by googleBillingViewModel.subscriptionProductDetailsFlow.collectAsState(
        initial = GoogleBillingProductDetails()
    )

    val error by subscriptionViewModel.error.collectAsState()

    // The state is remembered across recompositions, so the second argument to
    // checkSubscriptionState is read fresh on each RESUMED pass; it starts false.
    var shouldRetry by remember {
        mutableStateOf(false)
    }

    // Keyed on Unit, this effect starts once when the screen enters composition and is cancelled
    // when it leaves.
    LaunchedEffect(Unit) {
        googleBillingViewModel.fetchProductDetails()
        try {
            // The block runs on every transition into RESUMED, such as returning from the billing
            // flow, and is cancelled when the activity drops below RESUMED.
            activity.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                subscriptionViewModel.checkSubscriptionState(
                    true,
                    shouldRetry,
                    true
                )
            }
            // Reached only after repeatOnLifecycle returns, which happens when the activity's
            // lifecycle is destroyed.
            shouldRetry = true
        } catch (e: Exception) {
            // On the JVM, kotlinx coroutine cancellation throws this same java.util.concurrent
            // type, so leaving composition is not logged as an error.
            if (e !is CancellationException) {
                Lumber.e(e, "unexpected repeat on lifecycle error")
            }
        }
    }

    TalsalorMaterialTheme {
        Scaffold(
            topBar = {
                HeaderWithNavigation(
                    title = stringResource(R.string.settings_subscription),
                    onBackButtonClick = onBackButtonClick
                )
            }
        ) {

            // While loading, even a non-Plus user sees the management view with a shimmer. For
            // example, isPlus false and isLoading true gives a shimmering management view, and the
            // upsell appears only once loading is false.
            if (!uiState.status.isPlus() && !isLoading) {
                SubscriptionUpsellScreen(
                    modifier = Modifier
                        .padding(it)
                        .padding(horizontal = 16.dp),
                    price = subscriptionProductDetails.price,
                    uiState = uiState,
                    chatBoosts = chatBoostsRemainingState.total,
                    dateFormat = dateFormat,
                    onClick = {
                        subscriptionProductDetails.billingFlowParams?.let {
                            // If billingFlowParams is still null, for example before product
                            // details arrive, the click does nothing.
                            googleBillingViewModel.launchBillingFlow(activity, it)
                        }
                    }
                )
            } else {
                SubscriptionManagementScreen(
                    modifier = Modifier
                        .padding(it)
                        .shimmer(isLoading),
                    uiState = uiState,
                    price = subscriptionProductDetails.price,
                    dateFormat = dateFormat
                )
            }

            // This dialog and the billing error dialog below are not exclusive, so both can show
            // at once.
            error?.let { displayError ->
                ErrorDialog(error = displayError, onDismiss = {
                    subscriptionViewModel.onDismissError()
                })
            }

            // Dismissing clears the billing error in its view model and then leaves the screen
            // through onBackButtonClick.
            subscriptionProductDetails.error?.let { error ->
                ErrorDialog(error = error, onDismiss = {
                    googleBillingViewModel.onDismissGoogleBillingError()
                    onBackButtonClick.invoke()
                })
            }
        }
    }
}
