/*
 * Response model whose four fields Moshi reads from the account_id, broadcast_id, id and station
 * keys.
 */
package com.talsalor.app.broadcasting.model.response

import com.squareup.moshi.Json
import com.talsalor.app.station.model.response.StationResponse

/**
 * All four fields are nullable, so callers must check each before use.
 */
data class BroadcastInviteResponse(
    @Json(name = "account_id") val accountId: Long?,
    @Json(name = "broadcast_id") val broadcastId: Long?,
    @Json(name = "id") val id: Long?,
    @Json(name = "station") val stationResponse: StationResponse?
)
