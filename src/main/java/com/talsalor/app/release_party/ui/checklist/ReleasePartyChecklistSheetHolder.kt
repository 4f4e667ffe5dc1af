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
        // Each sheet is shown only while its state value is non-null, so both can render at once.
        showAddProductDetailSheet.value?.let { (id, cartState) ->
            ReleasePartyAddProductDetailSheet(
                id,
                cartState,
                hideSheet = model::hideAddProductDetailSheet
            )
        }

        // Dismissing and sharing the station ID both just hide the sheet; only continuing confirms
        // adding this product.
        showShippingWarningFromAdding.value?.let { product ->
            ShippingWarningSheetAddSheet(
                onDismissRequest = model::hideShippingWarningSheet,
                onContinueToId = { model.onConfirmAddFromShippingWarning(product) },
                onShareStationId = model::hideShippingWarningSheet
            )
        }
    }
}
