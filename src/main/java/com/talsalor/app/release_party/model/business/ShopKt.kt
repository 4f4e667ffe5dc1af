/*
 * Top-level Shop built from fixed literal values, shared by every caller that reads it.
 */
package com.talsalor.app.release_party.model.business

val mockShop = Shop(
    shopifyShopId = "123",
    shopifyShopDomain = "shopify.com",
    storefrontPublicToken = "publicToken",
    name = "Shop Name",
)
