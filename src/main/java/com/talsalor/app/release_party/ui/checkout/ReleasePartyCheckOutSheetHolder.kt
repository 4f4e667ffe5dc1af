/*
 * Shows the release party checkout sheets, a confirm sheet and an error dialog, each one only
 * while its matching state holds a value. Callbacks from the sheets feed back into the view
 * models. A completed checkout first tells the checkout sheets view model what kind of checkout
 * finished, then tells the release party view model. Closing a sheet only clears its state. The
 * digital view model's completion flag is reset whenever the bag sheet state changes. It is also
 * checked, along with the carted physical products, when an item is removed.
 */
package com.talsalor.app.release_party.ui.checkout

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import com.talsalor.app.R
import com.talsalor.app.ext.findActivity
import com.talsalor.app.release_party.view_model.ReleasePartyCheckoutSheetsViewModel
import com.talsalor.app.release_party.view_model.ReleasePartyDigitalCheckoutViewModel
import com.talsalor.app.release_party.view_model.ReleasePartyPhysicalCheckoutViewModel
import com.talsalor.app.release_party.view_model.ReleasePartyViewModel
import com.talsalor.app.shared.composables.ErrorDialog
import com.talsalor.app.station.ui.ConfirmSheet
import com.talsalor.app.util.Lumber

/**
 * All four view models are scoped to the host activity, so their state is shared with other
 * screens in it.
 */
@Composable
fun ReleasePartyCheckOutSheetHolder(
    releasePartyViewModel: ReleasePartyViewModel = hiltViewModel(LocalContext.current.findActivity()),
    checkoutSheetsViewModel: ReleasePartyCheckoutSheetsViewModel = hiltViewModel(LocalContext.current.findActivity()),
    digitalCheckoutViewModel: ReleasePartyDigitalCheckoutViewModel = hiltViewModel(LocalContext.current.findActivity()),
    physicalCheckoutViewModel: ReleasePartyPhysicalCheckoutViewModel = hiltViewModel(LocalContext.current.findActivity()),
) {
    // These holders are read here, but their values are read later inside the callbacks, so a
    // click sees the current value rather than the value from this composition.
    val checkoutComplete = digitalCheckoutViewModel.isCheckoutComplete
    val showConfirmRemoveItemSheet = checkoutSheetsViewModel.showConfirmRemoveItemSheet
    val showCheckOutBagSheet = checkoutSheetsViewModel.showCheckOutBagSheet
    val showSingleTypeCheckoutSheet = checkoutSheetsViewModel.showSingleTypeCheckoutSheet

    // The initial value of null means no dialog appears until the flow emits a non-null error.
    releasePartyViewModel.error.collectAsState(null).value?.let { error ->
        ErrorDialog(error, onDismiss = releasePartyViewModel::onDismissError)
    }

    // Both kinds of completion end with onCheckoutComplete on the release party view model, so the
    // party treats digital and physical checkout as finished in the same way.
    showSingleTypeCheckoutSheet.value?.let { party ->
        ReleasePartySingleTypeCheckoutSheet(
            releaseParty = party,
            onDigitalCheckoutComplete = {
                checkoutSheetsViewModel.onDigitalCheckoutComplete()
                releasePartyViewModel.onCheckoutComplete()
            },
            onPhysicalCheckoutComplete = {
                checkoutSheetsViewModel.onPhysicalCheckoutComplete()
                releasePartyViewModel.onCheckoutComplete()
            },
            onCheckoutDismissed = checkoutSheetsViewModel::onCloseCheckOutSingleSheet,
            onCloseClick = checkoutSheetsViewModel::onCloseCheckOutSingleSheet,
        )
    }

    // Reset the digital checkout state whenever the bag sheet opens or closes
    LaunchedEffect(showCheckOutBagSheet.value) {
        // This also runs on first composition, and it runs again if the bag sheet switches
        // straight to a different party.
        digitalCheckoutViewModel.resetCheckoutComplete()
    }

    // onDismiss and onCloseClick only close the sheet, but onClosePhysicalCheckout also calls
    // onAbandonAfterPartialCheckout.
    showCheckOutBagSheet.value?.let { party ->
        ReleasePartyCheckOutBagSheet(
            releaseParty = party,
            onCheckoutComplete = {
                checkoutSheetsViewModel.onPhysicalCheckoutComplete()
                releasePartyViewModel.onCheckoutComplete()
            },
            onDismiss = checkoutSheetsViewModel::closeCheckOutBagSheet,
            onCloseClick = checkoutSheetsViewModel::closeCheckOutBagSheet,
            onClosePhysicalCheckout = {
                checkoutSheetsViewModel.closeCheckOutBagSheet()
                releasePartyViewModel.onAbandonAfterPartialCheckout()
            },
        )
    }

    // The pair is split into an item index and a variant, and these are passed unchanged to
    // onItemRemoveClick.
    showConfirmRemoveItemSheet.value?.let { (itemIndex, itemVariant) ->
        ConfirmSheet(
            onDismiss = checkoutSheetsViewModel::onCloseConfirmRemoveItemSheet,
            onConfirm = {
                checkoutSheetsViewModel.onCloseConfirmRemoveItemSheet()
                releasePartyViewModel.onItemRemoveClick(
                    index = itemIndex,
                    variant = itemVariant,
                )

                val cartedPhysical = physicalCheckoutViewModel.cartedPhysicalProducts
                if (checkoutComplete.value && cartedPhysical.isEmpty()) {
                    // This check runs after onItemRemoveClick. For example, if digital checkout is
                    // done and the removed item was the last carted physical product, the list is
                    // empty and the checkout is concluded.
                    Lumber.i("removing last item with digital checkout complete, concluding checkout")
                    releasePartyViewModel.onCheckoutComplete()
                }
            },
            titleRes = R.string.release_party_checkout_remove_item_title,
            textRes = R.string.release_party_checkout_remove_item_description,
            confirmButtonRes = R.string.release_party_checkout_remove_item_confirm_button,
            dismissButtonRes = R.string.release_party_checkout_remove_item_cancel_button,
        )
    }
}
