/*
 * Shows a digital product's detail screen by passing it to ReleasePartyProductDetailContent with
 * the quantity picker enabled and the product, type and taxes labels left empty. Quantity is read
 * from the caller's IntState. Plus and minus taps never change that state; they ask
 * onQuantityChange for the current value plus or minus one, so the caller must write the new value
 * back.
 */
package com.talsalor.app.release_party.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.IntState
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import com.talsalor.app.R
import com.talsalor.app.release_party.model.business.DigitalProduct

@Composable
fun DigitalProductDetailContent(
    product: DigitalProduct,
    quantityState: IntState,
    maxQuantity: Int,
    annotatedPrice: AnnotatedString = product.annotatedPrice(),
    isShareLoading: Boolean = false,
    onShareClick: () -> Unit = {},
    content: @Composable () -> Unit = {},
    onQuantityChange: (Int) -> Unit = {},
) {

    // The description is always this warning text, whatever the product.
    val singlePurchaseMessage = stringResource(R.string.release_party_multiple_purchase_warning)

    // Reads the state when tapped, so a quantity of 2 requests 3; no bound is checked here.
    val onPlusClick = remember(onQuantityChange, quantityState) {
        { onQuantityChange(quantityState.intValue + 1) }
    }

    // A quantity of 1 requests 0.
    val onMinusClick = remember(onQuantityChange, quantityState) {
        { onQuantityChange(quantityState.intValue - 1) }
    }

    ReleasePartyProductDetailContent(
        product = product,
        description = singlePurchaseMessage,
        quantity = quantityState.intValue,
        maxQuantity = maxQuantity,
        quantityPickerEnabled = true,
        isShareLoading = isShareLoading,
        onQuantityPlusClick = onPlusClick,
        onQuantityMinusClick = onMinusClick,
        onShareClick = onShareClick,
        bottomBar = content,
        productLabel = {},
        productTypeLabel = {},
        annotatedPriceProvider = { annotatedPrice },
        taxesAndShippingLabel = {}
    )
}
