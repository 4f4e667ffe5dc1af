/*
 * Builds a product detail sheet from the shared release party sheet, adding sharing, an add-to-bag
 * bottom bar, a supported-countries footer and an error dialog. Tapping share asks the release
 * party view model to produce a share state. An effect watches that state, opens the system
 * chooser once a URL arrives, then resets it. Add-to-bag, quantity changes and first-available
 * prefill all go to the detail sheet add view model.
 */
package com.talsalor.app.release_party.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel

import com.talsalor.app.R
import com.talsalor.app.ext.buildSendIntent
import com.talsalor.app.ext.findActivity
import com.talsalor.app.ext.startIntentChooser
import com.talsalor.app.release_party.view_model.ReleasePartyDetailSheetAddViewModel
import com.talsalor.app.release_party.view_model.ReleasePartyDigitalCheckoutViewModel
import com.talsalor.app.release_party.view_model.ReleasePartyViewModel
import com.talsalor.app.shared.composables.ErrorDialog
import com.talsalor.app.shared.ui.ProductCartState

/**
 * Detail sheet for adding a product to the bag. The digital checkout view model is scoped to the
 * hosting activity. cartIndex defaults to 0 and is passed on when the product is added to the bag.
 */
@Composable
fun ReleasePartyAddProductDetailSheet(
    cartIndex: Int = 0,
    cartState: ProductCartState,
    releasePartyViewModel: ReleasePartyViewModel = hiltViewModel(),
    detailSheetAddViewModel: ReleasePartyDetailSheetAddViewModel = hiltViewModel(),
    // Scoped to the hosting activity
    digitalCheckoutViewModel: ReleasePartyDigitalCheckoutViewModel = hiltViewModel(
        LocalContext.current.findActivity()
    ),
    onDismiss: () -> Unit,
) {
    // The context is read here during composition, because the effect below cannot read
    // composition locals itself.
    val context = LocalContext.current
    val shareState by releasePartyViewModel.shareState
    val error by releasePartyViewModel.error.collectAsState()

    // The effect restarts on every share state change, but it only acts when that state carries a
    // URL.
    LaunchedEffect(shareState) {
        shareState.share?.url?.let {
            val sendIntent = buildSendIntent(it)
            val shareText = context.getString(R.string.release_party_share)
            context.startIntentChooser(sendIntent, shareText)
            // Clearing the share state right after launching the chooser gives the effect a state
            // with no URL, so the chooser opens once per share.
            releasePartyViewModel.resetShareState()
        }
    }

    ReleasePartyProductDetailSheet(
        cartState = cartState,
        isShareLoading = shareState.isLoading,
        onShareClick = { releasePartyViewModel.onShareProductClick(cartState) },
        bottomBar = {
            val availability = detailSheetAddViewModel.variantAvailability.value
            AddProductDetailBottomBar(
                availability = availability,
                actionFooter = {
                    OptionalSupportedCountriesFooter(
                        cartState = cartState,
                        onClick = digitalCheckoutViewModel::onViewSupportCountriesClick
                    )
                },
                onAddToBagClick = { detailSheetAddViewModel.onAddToBagClick(cartIndex, cartState) },
            )
        },
        onQuantityChange = detailSheetAddViewModel::onQuantityChange,
        detailSheetHandler = detailSheetAddViewModel,
        onDismiss = onDismiss,
        prefillAction = detailSheetAddViewModel::prefillVariantFirstAvailable
    )

    // The dialog stays up while the error flow holds a value, and dismissing it goes back to the
    // view model.
    error?.let { ErrorDialog(it, releasePartyViewModel::onDismissError) }
}
