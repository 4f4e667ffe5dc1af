/*
 * Shows a product's details in a bottom sheet, choosing digital or physical content by the runtime
 * type of the cart state. Quantity, maximum quantity, the selected variant and option state all
 * come from the DetailSheetHandler. prefillAction runs when the cart state changes, and variant
 * option picks go back to the handler along with the current cart state.
 */
package com.talsalor.app.release_party.ui

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.statusBars
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import com.talsalor.app.release_party.view_model.DetailSheetHandler
import com.talsalor.app.shared.ui.DigitalProductCartState
import com.talsalor.app.shared.ui.PhysicalProductCartState
import com.talsalor.app.shared.ui.ProductCartState
import com.talsalor.app.shared.ui.TalsalorBottomSheet

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ReleasePartyProductDetailSheet(
    cartState: ProductCartState,
    isShareLoading: Boolean = false,
    onShareClick: () -> Unit = {},
    bottomBar: @Composable () -> Unit = {},
    onQuantityChange: (Int) -> Unit = {},
    detailSheetHandler: DetailSheetHandler,
    onDismiss: () -> Unit,
    prefillAction: (ProductCartState) -> Unit = {}
) {
    // The with scope lets quantity, variantAvailability, selectedVariant, selectedOptions and
    // optionDropDownValues resolve as members of the handler.
    with(detailSheetHandler) {
        // Keyed on cartState, so prefill runs on first composition and again only when an unequal
        // cartState arrives, not on every recomposition.
        LaunchedEffect(cartState) {
            prefillAction(cartState)
        }

        // Reading through the delegate subscribes this composable, so a change to the handler's
        // max quantity recomposes the sheet.
        val maxQuantity by detailSheetHandler.maxQuantity

        TalsalorBottomSheet(
            onDismissRequest = onDismiss,
            windowInsets = WindowInsets.statusBars,
            content = {
                when (cartState) {
                    is DigitalProductCartState -> {
                        // Digital products have no variants, so the price always comes from the
                        // product itself.
                        DigitalProductDetailContent(
                            product = cartState.product,
                            quantityState = quantity,
                            maxQuantity = maxQuantity,
                            annotatedPrice = cartState.product.annotatedPrice(),
                            isShareLoading = isShareLoading,
                            onShareClick = onShareClick,
                            content = bottomBar,
                            onQuantityChange = onQuantityChange
                        )
                    }

                    is PhysicalProductCartState -> {
                        // The selected variant's price wins when one is chosen; otherwise the
                        // product price is shown. The callbacks are remembered so recompositions
                        // reuse the same lambda until the handler or cart state changes.
                        PhysicalProductDetailContent(
                            product = cartState.product,
                            quantityState = quantity,
                            maxQuantity = maxQuantity,
                            availability = variantAvailability.value,
                            annotatedPrice = selectedVariant.value?.annotatedPrice()
                                ?: cartState.product.annotatedPrice(),
                            isShareLoading = isShareLoading,
                            onShareClick = onShareClick,
                            footer = bottomBar,
                            onQuantityChange = onQuantityChange,
                            selectedOptions = selectedOptions,
                            optionDropDownValues = optionDropDownValues,
                            onVariantPickerClick = remember(detailSheetHandler) { detailSheetHandler::onVariantPickerClick },
                            onVariantOptionSelect = remember(detailSheetHandler, cartState) {
                                { optionValue -> onVariantOptionSelect(optionValue, cartState) }
                            }
                        )
                    }
                }
            }
        )
    }
}
