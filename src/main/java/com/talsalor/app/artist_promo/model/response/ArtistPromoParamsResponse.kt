/*
 * Holds the innermost redirect parameters; the property releasePartyId is filled from the JSON key
 * buying_party_id.
 */
package com.talsalor.app.artist_promo.model.response

import com.squareup.moshi.Json

data class ArtistPromoParamsResponse(
    @Json(name = "channel_id") val channelId: Long?,
    @Json(name = "product_source") val productSource: String?,
    @Json(name = "buying_party_id") val releasePartyId: Long?,
)
