/*
 * Function object that passes a quantity change (entry index, new quantity, optional variant)
 * unchanged to the release party view model. It matches the onQuantityChange signature that
 * CheckoutListItemContent expects.
 */
package com.talsalor.app.release_party.ui.checkout

import com.talsalor.app.release_party.model.business.ProductVariant
import com.talsalor.app.release_party.view_model.ReleasePartyViewModel

internal class ReleasePartyQuantityChangeReference(
    private val viewModel: ReleasePartyViewModel,
) : (Int, Int, ProductVariant?) -> Unit {

    override fun invoke(index: Int, quantity: Int, variant: ProductVariant?) {
        viewModel.onQuantityChange(
            index,
            quantity,
            variant,
        )
    }
}
