/*
 * Shows a full-height checkout sheet for a release party and picks digital or physical checkout
 * content from the cart states held by the release-party view model. Errors from that view model
 * and from both checkout view models each open their own dialog, which is dismissed through the
 * view model that raised it. Dismissing the sheet starts its hide animation and tells the caller
 * right away. Success and close callbacks are handed straight to whichever content is shown.
 */
package com.talsalor.app.release_party.ui.checkout

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.statusBars
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import com.talsalor.app.ext.findActivity
import com.talsalor.app.release_party.model.business.DigitalProduct
import com.talsalor.app.release_party.model.business.ReleaseParty
import com.talsalor.app.release_party.view_model.ReleasePartyDigitalCheckoutViewModel
import com.talsalor.app.release_party.view_model.ReleasePartyPhysicalCheckoutViewModel
import com.talsalor.app.release_party.view_model.ReleasePartyViewModel
import com.talsalor.app.shared.composables.ErrorDialog
import com.talsalor.app.shared.ui.TalsalorFullBottomSheet
import kotlinx.coroutines.launch

/**
 * All three view models default to instances scoped to the hosting activity, so their state,
 * including errors and cart contents, is shared with other screens under that activity.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ReleasePartySingleTypeCheckoutSheet(
    releaseParty: ReleaseParty,
    releasePartyViewModel: ReleasePartyViewModel = hiltViewModel(LocalContext.current.findActivity()),
    digitalCheckoutViewModel: ReleasePartyDigitalCheckoutViewModel = hiltViewModel(LocalContext.current.findActivity()),
    physicalCheckoutViewModel: ReleasePartyPhysicalCheckoutViewModel = hiltViewModel(LocalContext.current.findActivity()),
    onDigitalCheckoutComplete: () -> Unit = {},
    onPhysicalCheckoutComplete: () -> Unit = {},
    onCheckoutDismissed: () -> Unit = {},
    onCloseClick: () -> Unit
) {
    val cartStates = releasePartyViewModel.cartStates

    val releasePartyError by releasePartyViewModel.error.collectAsState()
    val digitalCheckoutError by digitalCheckoutViewModel.error.collectAsState()
    val physicalCheckoutError by physicalCheckoutViewModel.error.collectAsState()

    // The three dialogs are independent, so if more than one view model holds an error, several
    // dialogs are composed at once. Keying remember on the view model keeps the dismiss callback
    // stable across recompositions.
    releasePartyError?.let {
        ErrorDialog(
            error = it,
            onDismiss = remember(releasePartyViewModel) { releasePartyViewModel::onDismissError },
        )
    }
    digitalCheckoutError?.let {
        ErrorDialog(
            error = it,
            onDismiss = remember(digitalCheckoutViewModel) { digitalCheckoutViewModel::onDismissError },
        )
    }
    physicalCheckoutError?.let {
        ErrorDialog(
            error = it,
            onDismiss = remember(physicalCheckoutViewModel) { physicalCheckoutViewModel::onDismissError },
        )
    }

    val scope = rememberCoroutineScope()
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)

    // hide() runs in a launched coroutine, so onCheckoutDismissed is called before the sheet has
    // finished hiding, not after.
    val onDismiss = remember(scope, sheetState, onCheckoutDismissed) {
        {
            scope.launch {
                sheetState.hide()
            }
            onCheckoutDismissed()
        }
    }
    // True only if some entry is a DigitalProduct with quantity above zero. A digital item at
    // quantity 0 plus a physical item at 2 gives false, so the physical content shows.
    val isDigitalCheckout = remember(cartStates) {
        derivedStateOf { cartStates.any { it.product is DigitalProduct && it.quantity > 0 } }
    }

    // With skipPartiallyExpanded set on the sheet state, the sheet opens straight to full height
    // and stays clear of the status bar.
    TalsalorFullBottomSheet(
        onDismissRequest = onDismiss,
        showDragHandle = false,
        sheetState = sheetState,
        windowInsets = WindowInsets.statusBars,
    ) {
        if (isDigitalCheckout.value) {
            ReleasePartySingleTypeDigitalCheckoutSheetContent(
                releaseParty = releaseParty,
                cartStates = cartStates,
                onCheckoutSuccess = onDigitalCheckoutComplete,
                onCloseClick = onCloseClick
            )
        } else {
            // This branch is also taken for an empty cart, since any() is false there.
            ReleasePartySingleTypePhysicalCheckoutSheetContent(
                releaseParty = releaseParty,
                onCheckoutSuccess = onPhysicalCheckoutComplete,
                onCloseClick = onCloseClick
            )
        }
    }
}
