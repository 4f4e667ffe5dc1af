/*
 * Holds a variant's availability together with the current picker quantity and its upper bound.
 */
package com.talsalor.app.release_party.model

import com.talsalor.app.release_party.model.response.shopify.ShopifyAvailability

data class DetailSheetState(
    val variantAvailability: ShopifyAvailability,
    val pickerQuantity: Int,
    val maxQuantity: Int,
)
