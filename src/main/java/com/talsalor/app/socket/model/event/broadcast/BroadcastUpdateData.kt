/*
 * Wraps a single broadcaster object read from the JSON key "broadcaster". The annotation asks
 * Moshi to generate the adapter.
 */
package com.talsalor.app.socket.model.event.broadcast

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.talsalor.app.station.model.response.BroadcasterResponse

@JsonClass(generateAdapter = true)
data class BroadcastUpdateData(
    @Json(name = "broadcaster") val broadcasterResponse: BroadcasterResponse
)
