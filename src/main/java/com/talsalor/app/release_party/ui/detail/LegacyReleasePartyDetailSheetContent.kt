/*
 * Shows the legacy release party detail in a sheet by routing the callbacks of
 * LegacyReleasePartyDetailContent to three view models. Back calls onDismiss, and the primary
 * action records the buy-now click and then opens the single-type checkout sheet for the same
 * release party. Product taps go to the digital checkout view model, and the secondary action
 * starts sharing. Share state is read from the release party view model and passed down, and a
 * spacer that fills the remaining height follows the content.
 */
package com.talsalor.app.release_party.ui.detail

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import com.talsalor.app.ext.findActivity
import com.talsalor.app.release_party.model.business.ReleaseParty
import com.talsalor.app.release_party.view_model.ReleasePartyCheckoutSheetsViewModel
import com.talsalor.app.release_party.view_model.ReleasePartyDigitalCheckoutViewModel
import com.talsalor.app.release_party.view_model.ReleasePartyViewModel

/**
 * Default view models come from the hosting activity's store, so this sheet shares instances with
 * that activity's other screens.
 */
@Composable
fun LegacyReleasePartyDetailSheetContent(
    releaseParty: ReleaseParty,
    onDismiss: () -> Unit = {},
    releasePartyViewModel: ReleasePartyViewModel = hiltViewModel(LocalContext.current.findActivity()),
    checkoutSheetsViewModel: ReleasePartyCheckoutSheetsViewModel = hiltViewModel(LocalContext.current.findActivity()),
    digitalCheckoutViewModel: ReleasePartyDigitalCheckoutViewModel = hiltViewModel(LocalContext.current.findActivity())
) {
    // Delegating with by reads a Compose State here, so this composable recomposes and passes the
    // new share state down whenever it changes.
    val shareState by releasePartyViewModel.shareState

    // The primary click runs two calls in order: first the legacy buy-now handler, then the
    // checkout sheet for the releaseParty argument.
    LegacyReleasePartyDetailContent(
        releaseParty = releaseParty,
        shareState = shareState,
        onBackClick = onDismiss,
        onPrimaryClick = {
            releasePartyViewModel.onLegacyBuyNowClick()
            checkoutSheetsViewModel.showSingleTypeCheckoutSheet(releaseParty)
        },
        onProductClick = digitalCheckoutViewModel::onViewSupportCountriesClick,
        onSecondaryClick = releasePartyViewModel::onShareClick
    )
    // fillMaxHeight takes the full maximum height allowed by the incoming constraints, placed
    // after the detail content.
    Spacer(modifier = Modifier.fillMaxHeight())
}
