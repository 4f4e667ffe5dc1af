/*
 * Request body that Moshi maps to snake_case JSON keys; releasePartyId is written as
 * buying_party_id, and the station and channel ids may be null.
 */
package com.talsalor.app.release_party.model.request

import com.squareup.moshi.Json

data class ShopCartAttributeRequest(
    @Json(name = "account_id") val accountId: Long,
    @Json(name = "buying_party_id") val releasePartyId: Long,
    @Json(name = "station_id") val stationId: Long?,
    @Json(name = "channel_id") val channelId: Long?,
)
