/*
 * Holds one product id string with the quantity requested for it.
 */
package com.talsalor.app.release_party.model.request

data class ShopifyCartItemRequest(
    val productId: String,
    val quantity: Int,
)
