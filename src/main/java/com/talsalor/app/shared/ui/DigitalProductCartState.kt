/*
 * Immutable cart entry for a digital product, holding its quantity, checklist section and bag
 * flag, with copy helpers that return new states instead of changing this one.
 */
package com.talsalor.app.shared.ui

import com.talsalor.app.release_party.model.business.DigitalProduct

data class DigitalProductCartState(
    override val product: DigitalProduct,
    override val quantity: Int = 0,
    override val section: ChecklistSection = ChecklistSection.Available,
    override val canAddToBag: Boolean
) : ProductCartState {

    override val canViewDetails: Boolean = product.isAvailable

    override fun copyQuantity(quantity: Int): DigitalProductCartState {
        return copy(quantity = quantity)
    }

    /**
     * Adds to the current count, so a quantity of 2 with addQuantity(3) gives 5.
     */
    fun addQuantity(quantity: Int): DigitalProductCartState {
        return copy(quantity = this.quantity + quantity)
    }

}
