/*
 * Request body whose two Long ids Moshi maps to snake_case keys.
 */
package com.talsalor.app.broadcasting.model.request

import com.squareup.moshi.Json

data class JoinAgoraBroadcastRequest(
    @Json(name = "station_id") val stationId: Long,
    @Json(name = "broadcast_id") val broadcastId: Long
)
