/*
 * JSON body for sharing one product from a buying party to a channel.
 */
package com.talsalor.app.release_party.model.request

import com.squareup.moshi.Json

data class ReleasePartyProductShareRequest(
    @Json(name = "buying_party_id") val partyId: Long,
    @Json(name = "shopify_shop_id") val shopifyShopId: String? = null,
    @Json(name = "shopify_product_id") val shopifyProductId: String? = null,
    @Json(name = "seven_digital_product_id") val sevenDigitalProductId: Long? = null,
    @Json(name = "metaproduct_id") val metaProductId: Long? = null,
    @Json(name = "channel_id") val channelId: Long
)
