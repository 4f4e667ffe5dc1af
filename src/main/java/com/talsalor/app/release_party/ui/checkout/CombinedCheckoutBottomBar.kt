/*
 * Works out an item count and subtotal from the cart entries whose runtime type is T, then passes
 * them to CheckoutBottomBar. The amount becomes taxesAndShipping, and enabled is inverted into
 * disabled.
 */
package com.talsalor.app.release_party.ui.checkout

import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

import com.talsalor.app.shared.ui.ProductCartState

@Composable
inline fun <reified T : ProductCartState> CombinedCheckoutBottomBar(
    modifier: Modifier = Modifier,
    amount: Double?,
    @StringRes labelRes: Int,
    enabled: Boolean,
    noinline onPrimaryButtonClick: () -> Unit,
    cartStates: List<ProductCartState>,
) {
    val itemCount by remember {
        derivedStateOf {
            // Only entries of type T count; two T entries with quantities 2 and 3 give 5.
            cartStates.filterIsInstance<T>().sumOf { cartItem -> cartItem.quantity }
        }
    }
    val subtotal by remember {
        derivedStateOf {
            // Each line adds price times quantity, so prices 10.0×2 and 4.5×1 give 24.5.
            cartStates.filterIsInstance<T>()
                .sumOf { cartItem -> cartItem.product.price.amount * cartItem.quantity }
        }
    }

    CheckoutBottomBar(
        modifier = modifier,
        itemCount = itemCount,
        subtotal = subtotal,
        taxesAndShipping = amount,
        primaryButtonTextRes = labelRes,
        onPrimaryButtonClick = onPrimaryButtonClick,
        disabled = !enabled,
    )
}
