/*
 * Adds release party items to the cart, either straight from a checklist with quantity one or from
 * a sheet with a chosen variant and quantity. addToCartOrShowShippingWarning sends a physical item
 * with UnsupportedCountry availability and zero quantity to a shipping warning instead of the
 * cart. Otherwise addToCart updates the cart, records a confirmation for the index and logs
 * analytics, in that order, and then the detail sheet is hidden. clearConfirmAddToCart clears that
 * confirmation.
 */
package com.talsalor.app.release_party.use_case

import com.talsalor.app.release_party.model.business.ProductVariant
import com.talsalor.app.release_party.model.response.shopify.ShopifyAvailability
import com.talsalor.app.release_party.respository.ReleasePartyConfirmedAddToCartRepo
import com.talsalor.app.release_party.respository.ReleasePartySheetHolderRepo
import com.talsalor.app.shared.ui.DigitalProductCartState
import com.talsalor.app.shared.ui.PhysicalProductCartState
import com.talsalor.app.shared.ui.ProductCartState
import com.talsalor.app.util.Lumber

import javax.inject.Inject

class ReleasePartyAddToCartUseCase @Inject constructor(
    private val cartUseCase: ReleasePartyCartUseCase,
    private val confirmedAddToCartRepo: ReleasePartyConfirmedAddToCartRepo,
    private val sheetHolderRepo: ReleasePartySheetHolderRepo,
    private val analyticsUseCase: ReleasePartyAnalyticsUseCase,
) {

    fun addDirectlyFromChecklist(
        cartIndex: Int,
        state: ProductCartState,
    ) {
        when (state) {
            is DigitalProductCartState ->
                addToCartOrShowShippingWarning(
                    cartIndex = cartIndex,
                    cartState = state,
                    quantity = 1,
                    selectedVariant = null,
                )

            is PhysicalProductCartState -> {
                // Takes the first variant that has stock and is null when all are sold out; a null
                // variant then takes the error branch if a shipping warning applies.
                val quantityAvailableVariant =
                    state.product.variants
                        .find { it.quantityAvailable > 0 }

                addToCartOrShowShippingWarning(
                    cartIndex = cartIndex,
                    cartState = state,
                    quantity = 1,
                    selectedVariant = quantityAvailableVariant,
                )
            }
        }
    }

    fun addToCartOrShowShippingWarning(
        cartIndex: Int,
        cartState: ProductCartState,
        quantity: Int,
        selectedVariant: ProductVariant?,
    ) {
        // This is true only for a physical state whose availability is UnsupportedCountry and
        // whose quantity is 0. Once the quantity is above zero, later adds skip the warning.
        val isPhysicalWithWarning =
            cartState is PhysicalProductCartState &&
                    cartState
                        .availability
                        .let { it == ShopifyAvailability.UnsupportedCountry && cartState.quantity == 0 }

        // The sheet holder receives the variant and quantity in place of an add, so nothing
        // reaches the cart on this path.
        if (isPhysicalWithWarning && selectedVariant != null) {
            sheetHolderRepo.showShippingWarningOnAdding(
                index = cartIndex,
                variant = selectedVariant,
                quantity = quantity,
            )
            return
        } else if (isPhysicalWithWarning) {
            // The cast holds because isPhysicalWithWarning is only true for a
            // PhysicalProductCartState.
            Lumber.e(
                IllegalStateException("no variant selected with shipping warning for ${(cartState as PhysicalProductCartState).product.id}")
            )
            return
        }

        // This is reached only without a warning. The detail sheet is hidden even when the add
        // came from the checklist.
        addToCart(cartIndex, quantity, selectedVariant)
        sheetHolderRepo.hideAddProductDetailSheet()
    }

    fun addToCart(
        cartIndex: Int,
        quantity: Int,
        selectedVariant: ProductVariant? = null,
    ) {
        // A null variant here is logged by analytics as a music item.
        cartUseCase.addToCart(cartIndex, quantity, selectedVariant)
        confirmedAddToCartRepo.confirmedAddToCart(cartIndex)
        analyticsUseCase.onAddToCart(selectedVariant, cartIndex)
    }

    fun clearConfirmAddToCart() {
        confirmedAddToCartRepo.clearConfirmedAddToCart()
    }
}
