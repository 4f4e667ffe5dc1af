/*
 * Shows the checklist's bottom sheets from the view model's state: each sheet appears while its
 * state value is non-null, and closing it calls back into the model to clear that value. The two
 * sheets are checked separately, so both render if both values are set.
 */
package com.talsalor.app.release_party.ui.checklist

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import com.talsalor.app.release_party.ui.ReleasePartyAddProductDetailSheet
import com.talsalor.app.release_party.ui.ShippingWarningSheetAddSheet
import com.talsalor.app.release_party.view_model.ReleasePartyChecklistSheetViewModel

@Composable
fun ReleasePartyChecklistSheetHolder(
    model: ReleasePartyChecklistSheetViewModel = hiltViewModel(),
) {
    with(model) {
        // The value is destructured into a cart index and a cart state, which are passed straight
        // to the detail sheet.
        showAddProductDetailSheet.value?.let { (cartIndex, cartState) ->
            ReleasePartyAddProductDetailSheet(
                cartIndex,
                cartState,
                onDismiss = model::hideAddProductDetailSheet
            )
        }

        // Dismissing and cancelling both just hide the sheet; only adding to the bag confirms
        // adding this product.
        showShippingWarningFromAdding.value?.let { product ->
            ShippingWarningSheetAddSheet(
                onDismiss = model::hideShippingWarningSheet,
                onAddToBag = { model.onConfirmAddFromShippingWarning(product) },
                onCancel = model::hideShippingWarningSheet
            )
        }
    }
}
