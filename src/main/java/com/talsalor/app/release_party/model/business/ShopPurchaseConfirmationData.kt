/*
 * Identifies a product by string id together with the quantity whose purchase is confirmed.
 */
package com.talsalor.app.release_party.model.business

data class ShopPurchaseConfirmationData(
    val productId: String,
    val quantity: Int,
)
