/*
 * Moshi model for share params; the JSON key product_source fills storeType.
 */
package com.talsalor.app.deep_link.model.response

import com.squareup.moshi.Json

data class DeepLinkParamsResponse(
    @Json(name = "channel_id") val channelId: Long?,
    @Json(name = "product_source") val storeType: String?,
)
