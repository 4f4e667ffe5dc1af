/*
 * Function object that passes a remove tap (entry index, optional variant) to the checkout sheets
 * view model's showConfirmRemoveItemSheet. It fits the onRemoveClick type that
 * CheckoutListItemContent takes.
 */
package com.talsalor.app.release_party.ui.checkout

import com.talsalor.app.release_party.model.business.ProductVariant
import com.talsalor.app.release_party.view_model.ReleasePartyCheckoutSheetsViewModel

internal class ShowConfirmRemoveItemSheetReference(
    private val viewModel: ReleasePartyCheckoutSheetsViewModel,
) : (Int, ProductVariant?) -> Unit {

    override fun invoke(index: Int, variant: ProductVariant?) {
        viewModel.showConfirmRemoveItemSheet(
            index,
            variant,
        )
    }
}
