/*
 * Connects the release party checklist sheet to four view models and renders
 * ReleasePartyChecklistContent with their state and callbacks. Share requests and add-to-cart
 * confirmations arrive as state. LaunchedEffect blocks react to each one by opening a share
 * chooser or moving a thumbnail target to the cart icon, then clear that state. Thumbnail and cart
 * icon positions live in local state, and the content reads them back through
 * provideFlyingAnimationCoordinates. A non-null error from the checklist view model is shown as a
 * dialog after the content.
 */
package com.talsalor.app.release_party.ui.checklist

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.IntOffset
import androidx.hilt.navigation.compose.hiltViewModel
import com.talsalor.app.R
import com.talsalor.app.auth.model.business.COUNTRY_US
import com.talsalor.app.ext.buildSendIntent
import com.talsalor.app.ext.findActivity
import com.talsalor.app.ext.startIntentChooser
import com.talsalor.app.release_party.model.business.ReleaseParty
import com.talsalor.app.release_party.view_model.ReleasePartyChecklistSheetViewModel
import com.talsalor.app.release_party.view_model.ReleasePartyCheckoutSheetsViewModel
import com.talsalor.app.release_party.view_model.ReleasePartyPhysicalCheckoutViewModel
import com.talsalor.app.release_party.view_model.ReleasePartyViewModel
import com.talsalor.app.shared.composables.ErrorDialog

/**
 * The first three view models come from the activity, so other screens in the same activity get
 * the same instances; the checklist view model uses hiltViewModel's default owner.
 */
@Composable
fun ReleasePartyChecklistSheetContent(
    releaseParty: ReleaseParty,
    releasePartyViewModel: ReleasePartyViewModel = hiltViewModel(LocalContext.current.findActivity()),
    physicalCheckoutViewModel: ReleasePartyPhysicalCheckoutViewModel = hiltViewModel(LocalContext.current.findActivity()),
    checkoutSheetsViewModel: ReleasePartyCheckoutSheetsViewModel = hiltViewModel(LocalContext.current.findActivity()),
    releasePartyChecklistSheetViewModel: ReleasePartyChecklistSheetViewModel = hiltViewModel()
) {
    val context = LocalContext.current

    val cartStates = releasePartyViewModel.cartStates
    val shareStoreClickState by releasePartyViewModel.shareState
    val confirmedAddToCart by releasePartyChecklistSheetViewModel.confirmedAddToCart
    val errorState by releasePartyChecklistSheetViewModel.error.collectAsState()

    // The flag is true only with two or more regions, and derivedStateOf lets readers recompose
    // only when that boolean flips.
    val isShippingToMultipleRegions by remember { derivedStateOf { physicalCheckoutViewModel.availableRegions.size > 1 } }

    // There is one offset holder per cart entry, starting at zero: 3 entries give holders 0..2. A
    // change in the entry count rebuilds the list, which resets every stored position.
    val productThumbnailPositions = remember(cartStates.size) { List(size = cartStates.size) { mutableStateOf(IntOffset.Zero) } }
    var cartIconPosition by remember { mutableStateOf(IntOffset.Zero) }
    // This writes the cart icon position current at call time into slot idx. Because it is
    // remembered on the list, a rebuilt list gets a new lambda.
    val playFlyingAnimation = remember(productThumbnailPositions) {
        { idx: Int -> productThumbnailPositions[idx].value = cartIconPosition }
    }

    val region = physicalCheckoutViewModel.selectedRegion
    val isLoadingRegion by physicalCheckoutViewModel.isLoadingRegion
    val exclusiveProductBannerState by releasePartyViewModel.exclusiveProductBanner.collectAsState(initial = null)

    // The effect only acts when the share state carries a URL. Otherwise nothing is launched and
    // the state is not reset.
    LaunchedEffect(shareStoreClickState) {
        shareStoreClickState.share
            ?.url
            ?.let { sendLink -> buildSendIntent(sendLink) }
            ?.let { sendIntent ->
                context.startIntentChooser(
                    sendIntent,
                    context.getString(R.string.release_party_share)
                )
                // The reset comes after the chooser, and only on this path.
                releasePartyViewModel.resetShareState()
            }
    }

    LaunchedEffect(confirmedAddToCart) {
        // The value is the index of the added product. Clearing it makes a later add of the same
        // index change the key again, so the effect reruns.
        confirmedAddToCart?.let { index ->
            playFlyingAnimation.invoke(index)
            releasePartyChecklistSheetViewModel.clearConfirmAddToCart()
        }
    }

    ReleasePartyChecklistContent(
        party = releaseParty,
        exclusive = exclusiveProductBannerState,
        cartStates = cartStates,
        region = region.value ?: COUNTRY_US,
        isShippingToMultipleRegions = isShippingToMultipleRegions,
        isLoadingRegion = isLoadingRegion,
        isLoadingShareStore = shareStoreClickState.isLoading,
        onAddProductClick = releasePartyChecklistSheetViewModel::showAddProductDetailSheet,
        onAddToCartClick = releasePartyChecklistSheetViewModel::onAddToBagClick,
        onRemoveFromCartClick = releasePartyViewModel::onItemRemoveClick,
        onViewCartClick = releasePartyChecklistSheetViewModel::showAddProductDetailSheet,
        onMiniplayerHeaderClick = releasePartyViewModel::onReleasePartyHeaderClick,
        onCartSummaryLabelClick = { checkoutSheetsViewModel.onViewBagClick(releaseParty) },
        onQuantityChange = releasePartyViewModel::onQuantityChange,
        onRegionChange = physicalCheckoutViewModel::showRegionPickerSheet,
        onShowShippingInformationClick = physicalCheckoutViewModel::showShippingWarningFromLabel,
        onCartCoordinatesChanged = { cartIconPosition = it },
        onNotificationsRequested = releasePartyViewModel::onNotificationPromptBannerClick,
        onShareStoreClick = releasePartyViewModel::onShareStoreClick,
        provideFlyingAnimationCoordinates = { idx ->
            when {
                // Only products with a nonzero quantity report their stored position. getOrNull
                // falls back to zero when idx is past the holder list.
                cartStates[idx].quantity != 0 -> productThumbnailPositions.getOrNull(idx)?.value
                    ?: IntOffset.Zero

                else -> IntOffset.Zero
            }
        }
    )

    // The dialog is drawn after the content, and dismissing it is handed to the checklist view
    // model.
    errorState?.let { error ->
        ErrorDialog(
            error = error,
            onDismiss = releasePartyChecklistSheetViewModel::onDismissError
        )
    }
}
