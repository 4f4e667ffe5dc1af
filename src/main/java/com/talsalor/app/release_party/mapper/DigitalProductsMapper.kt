/*
 * Wraps a DigitalProduct in a DigitalProductCartState: the available form restores the quantity
 * kept in retainedCart under the product id, or 0 if the id is absent, while the sold-out form
 * always sets quantity 0 and blocks adding to the bag.
 */
package com.talsalor.app.release_party.mapper

import com.talsalor.app.release_party.model.business.DigitalProduct
import com.talsalor.app.shared.ui.ChecklistSection
import com.talsalor.app.shared.ui.DigitalProductCartState

fun DigitalProduct.asCartState(
    section: ChecklistSection = ChecklistSection.Available,
    retainedCart: Map<Long, Int>
) = DigitalProductCartState(
    product = this,
    quantity = retainedCart[this.id] ?: 0,
    section = section,
    canAddToBag = true
)

fun DigitalProduct.asSoldOutCartState(
    section: ChecklistSection = ChecklistSection.Unavailable,
) = DigitalProductCartState(
    product = this,
    quantity = 0,
    section = section,
    canAddToBag = false
)
