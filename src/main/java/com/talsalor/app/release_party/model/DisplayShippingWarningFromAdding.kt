/*
 * Carries an index, a nullable variant and a quantity together as one value.
 */
package com.talsalor.app.release_party.model

import com.talsalor.app.release_party.model.business.ProductVariant

data class DisplayShippingWarningFromAdding(
    val index: Int,
    val variant: ProductVariant?,
    val quantity: Int,
)
