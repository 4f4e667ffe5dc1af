/*
 * Decodes a shop's Shopify id, domain, storefront public token, name and type from snake_case JSON
 * keys, and any field may be null.
 */
package com.talsalor.app.release_party.model.response

import com.squareup.moshi.Json

data class ShopResponse(
    @Json(name = "shopify_shop_id") val shopifyShopId: String?,
    @Json(name = "shopify_shop_domain") val shopifyShopDomain: String?,
    @Json(name = "storefront_public_token") val storefrontPublicToken: String?,
    @Json(name = "name") val name: String?,
    @Json(name = "type") val type: String?
)
