package com.talsalor.app.release_party.ui.checkout

import com.talsalor.app.shared.ui.DigitalProductCartState
import com.talsalor.app.shared.ui.ProductCartState

/**
 * Matches a cart item that is a digital item whose
 * `quantity` is greater than 0.
 */
internal object DigitalInCartPredicate : (ProductCartState) -> Boolean {
    /**
     * Digital items with quantity 0 or less do not match, and physical items never match.
     */
    override fun invoke(it: ProductCartState) = it is DigitalProductCartState && it.quantity > 0
}
