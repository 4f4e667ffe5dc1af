/*
 * JSON payment body that carries a receipt email and its purchase lines, with station_id and
 * channel_id nullable, so either may be null.
 */
package com.talsalor.app.release_party.model.request

import com.squareup.moshi.Json

data class ReleasePartyPaymentRequest(
    @Json(name = "receipt_email") val email: String,
    @Json(name = "purchases") val purchases: List<ReleasePartyDigitalPurchaseRequest>,
    @Json(name = "station_id") val stationId: Long?,
    @Json(name = "channel_id") val channelId: Long?
)
