package com.talsalor.app.shared.ui

import com.talsalor.app.release_party.model.business.Product

interface ProductCartState {
    val product: Product
    val section: ChecklistSection
    val quantity: Int
    val canAddToBag: Boolean
    val canViewDetails: Boolean

    /**
     * Default label uses the product id, e.g. "42 x3".
     */
    fun quantityString() = "${product.id} x$quantity"

    fun hasMultipleVariantsCarted() = false

    fun copyQuantity(quantity: Int): ProductCartState
}
