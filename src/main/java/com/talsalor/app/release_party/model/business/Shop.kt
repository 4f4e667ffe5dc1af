/*
 * Holds one shop's Shopify ids, domain, public storefront token and display name.
 */
package com.talsalor.app.release_party.model.business

data class Shop(
    val shopifyShopId: String,
    val shopifyShopDomain: String,
    val storefrontPublicToken: String,
    val name: String,
)
