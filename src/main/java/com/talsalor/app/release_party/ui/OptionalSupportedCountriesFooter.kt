/*
 * Shows the supported-countries button only for digital products and hands the product to onClick
 * when it is tapped; any other cart state shows nothing.
 */
package com.talsalor.app.release_party.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.talsalor.app.release_party.model.business.DigitalProduct
import com.talsalor.app.shared.ui.DigitalProductCartState
import com.talsalor.app.shared.ui.ProductCartState

@Composable
fun OptionalSupportedCountriesFooter(
    modifier: Modifier = Modifier,
    cartState: ProductCartState,
    onClick: (DigitalProduct) -> Unit
) {
    // The smart cast lets the click lambda read cartState.product.
    if (cartState is DigitalProductCartState) {
        ViewSupportedCountriesTextButton(
            modifier = modifier,
            onClick = { onClick(cartState.product) }
        )
    }
}
