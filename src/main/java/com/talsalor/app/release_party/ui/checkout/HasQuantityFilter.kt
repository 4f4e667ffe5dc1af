/*
 * Predicate that keeps cart entries with a quantity above zero and drops zero or negative ones.
 */
package com.talsalor.app.release_party.ui.checkout

import com.talsalor.app.shared.ui.ProductCartState

internal object HasQuantityFilter : (ProductCartState) -> Boolean {

    override fun invoke(product: ProductCartState): Boolean {
        return product.quantity > 0
    }
}
