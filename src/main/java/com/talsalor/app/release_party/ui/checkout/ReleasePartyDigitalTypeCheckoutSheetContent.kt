/*
 * Builds the checkout sheet for a release party that sells one product type, digital or physical.
 * Each variant wraps a shared base sheet in a progress overlay. The overlay shows loading while
 * its checkout view model reports progress and plays a completion animation once it reports
 * success. After the animation, the view model's completion flag is reset and onCheckoutSuccess
 * runs. The base sheet reads cart lines from the release party view model, derives the item count
 * and subtotal for the bottom bar, and closes itself when no line has a positive quantity, while
 * each variant supplies its own contact input, disclaimer and checkout action.
 */
package com.talsalor.app.release_party.ui.checkout

import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import com.talsalor.app.R
import com.talsalor.app.ext.findActivity
import com.talsalor.app.release_party.model.business.ReleaseParty
import com.talsalor.app.release_party.view_model.ReleasePartyCheckoutSheetsViewModel
import com.talsalor.app.release_party.view_model.ReleasePartyDigitalCheckoutViewModel
import com.talsalor.app.release_party.view_model.ReleasePartyPhysicalCheckoutViewModel
import com.talsalor.app.release_party.view_model.ReleasePartyViewModel
import com.talsalor.app.shared.ui.ProductCartState
import com.talsalor.app.shared.ui.ProgressOverlayWithCompletion
import com.talsalor.app.theme.TalsalorTheme

/**
 * The default view models are resolved against the hosting activity, so every sheet under that
 * activity shares one instance of each. The primary button is disabled while isCheckoutInProgress
 * is true.
 */
@Composable
fun ReleasePartySingleTypeBaseCheckoutSheetContent(
    modifier: Modifier = Modifier,
    shippingAndTaxes: Double? = null,
    isCheckoutInProgress: Boolean = false,
    contactInputSection: @Composable () -> Unit,
    disclaimerSection: @Composable () -> Unit,
    checkoutSheetsViewModel: ReleasePartyCheckoutSheetsViewModel = hiltViewModel(LocalContext.current.findActivity()),
    physicalCheckoutViewModel: ReleasePartyPhysicalCheckoutViewModel = hiltViewModel(LocalContext.current.findActivity()),
    releasePartyViewModel: ReleasePartyViewModel = hiltViewModel(LocalContext.current.findActivity()),
    onCheckoutClick: () -> Unit,
    onCloseClick: () -> Unit = {},
) {
    val cartStates = releasePartyViewModel.cartStates
    // derivedStateOf recomputes only when the quantities it reads change. For example, lines with
    // quantities 0 and 2 give true, and all zeros give false.
    val containsItems by remember(cartStates) {
        derivedStateOf { cartStates.any { it.quantity > 0 } }
    }
    val itemCount by remember {
        // Counts units, not lines: quantities 2 and 3 give 5.
        derivedStateOf { cartStates.sumOf { it.quantity } }
    }
    val subtotal by remember {
        // Sums price times quantity as Double. For example, 10.0 × 2 plus 4.5 × 1 gives 24.5.
        derivedStateOf { cartStates.sumOf { it.product.price.amount * it.quantity.toDouble() } }
    }

    // Close the sheet once the cart has been emptied
    LaunchedEffect(containsItems) {
        // The effect also runs on first composition, so a sheet opened with an empty cart closes
        // at once.
        if (!containsItems) onCloseClick()
    }

    // The body helper returns a function of the scaffold padding, which is invoked immediately
    // with paddingValues.
    Scaffold(
        modifier = modifier,
        topBar = { ReleasePartyCheckOutHeader(false, onCloseClick = onCloseClick) },
        bottomBar = {
            CheckoutBottomBar(
                itemCount = itemCount,
                subtotal = subtotal,
                taxesAndShipping = shippingAndTaxes,
                primaryButtonTextRes = R.string.release_party_continue_to_payment,
                disabled = isCheckoutInProgress,
                onPrimaryButtonClick = onCheckoutClick,
            )
        },
        containerColor = TalsalorTheme.bgDefault,
    ) { paddingValues ->
        ReleasePartySingleTypeBaseCheckoutSheetContentLambda(
            cartStates = cartStates,
            contactInputSection = contactInputSection,
            disclaimerSection = disclaimerSection,
            releasePartyViewModel = releasePartyViewModel,
            physicalCheckoutViewModel = physicalCheckoutViewModel,
            checkoutSheetsViewModel = checkoutSheetsViewModel,
        )(paddingValues)
    }
}

@Composable
fun ReleasePartySingleTypeDigitalCheckoutSheetContent(
    modifier: Modifier = Modifier,
    releaseParty: ReleaseParty,
    cartStates: List<ProductCartState>,
    digitalCheckoutViewModel: ReleasePartyDigitalCheckoutViewModel = hiltViewModel(LocalContext.current.findActivity()),
    onCheckoutSuccess: () -> Unit = {},
    onCloseClick: () -> Unit = {},
) {
    // Each value is delegated from view model state, so a change there recomposes this sheet.
    val email by digitalCheckoutViewModel.email
    val highlightEmailError by digitalCheckoutViewModel.isEmailError
    val isDigitalCheckoutInProgress by digitalCheckoutViewModel.isCheckoutInProgress
    val checkoutComplete by digitalCheckoutViewModel.isCheckoutComplete
    val paymentIntentSuccessState by digitalCheckoutViewModel.paymentIntentState

    // Hands the current payment intent state to the launcher and routes its outcome back to the
    // view model.
    LaunchOnPaymentIntent(
        state = paymentIntentSuccessState,
        onPaymentResult = digitalCheckoutViewModel::onPaymentResult
    )

    // The reset runs before onCheckoutSuccess, so the completion flag is already cleared when the
    // caller reacts.
    ProgressOverlayWithCompletion(
        isLoading = isDigitalCheckoutInProgress,
        isComplete = checkoutComplete,
        onCompletionAnimationComplete = {
            digitalCheckoutViewModel.resetCheckoutComplete()
            onCheckoutSuccess()
        },
    ) {
        ReleasePartySingleTypeBaseCheckoutSheetContent(
            modifier = modifier,
            shippingAndTaxes = 0.0,
            isCheckoutInProgress = isDigitalCheckoutInProgress,
            contactInputSection = {
                EmailContactInputSection(
                    email = email,
                    isError = highlightEmailError,
                    onEmailChange = { digitalCheckoutViewModel.onEmailChange(it) }
                )
            },
            disclaimerSection = {
                CombinedCheckoutDigitalWarningText()
            },
            onCheckoutClick = {
                digitalCheckoutViewModel.launchCheckout(releaseParty)
            },
            onCloseClick = onCloseClick,
        )
    }
}

@Composable
fun ReleasePartySingleTypePhysicalCheckoutSheetContent(
    modifier: Modifier = Modifier,
    releaseParty: ReleaseParty,
    physicalCheckoutViewModel: ReleasePartyPhysicalCheckoutViewModel = hiltViewModel(LocalContext.current.findActivity()),
    onCheckoutSuccess: () -> Unit = {},
    onCloseClick: () -> Unit = {},
) {
    // Captured during composition because the physical checkout call takes the activity as an
    // argument.
    val activity = LocalContext.current.findActivity()
    val isPhysicalCheckoutInProgress by physicalCheckoutViewModel.isCheckoutInProgress
    val purchaseComplete by physicalCheckoutViewModel.isPurchaseComplete

    ProgressOverlayWithCompletion(
        isLoading = isPhysicalCheckoutInProgress,
        isComplete = purchaseComplete,
        onCompletionAnimationComplete = {
            physicalCheckoutViewModel.resetCheckoutComplete()
            onCheckoutSuccess()
        },
    ) {
        // Contact details and disclaimer come from dedicated physical composables instead of the
        // email field used by the digital variant.
        ReleasePartySingleTypeBaseCheckoutSheetContent(
            modifier = modifier,
            shippingAndTaxes = null,
            isCheckoutInProgress = isPhysicalCheckoutInProgress,
            contactInputSection = { ReleasePartyPhysicalContactInput() },
            disclaimerSection = { ReleasePartyPhysicalDisclaimer() },
            onCheckoutClick = { physicalCheckoutViewModel.launchCheckout(releaseParty, activity) },
            onCloseClick = onCloseClick,
        )
    }
}
