/*
 * Same station_id key as the Agora join body, but the stream id is a String.
 */
package com.talsalor.app.broadcasting.model.request

import com.squareup.moshi.Json

data class JoinBroadcastRequest(
    @Json(name = "station_id") val stationId: Long,
    @Json(name = "stream_id") val streamId: String
)
