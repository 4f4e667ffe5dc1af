/*
 * Holds a payload that pairs broadcast settings with a broadcast. Both fields are nullable, so
 * either may be missing from the JSON.
 */
package com.talsalor.app.socket.model.event.broadcast

import com.squareup.moshi.Json
import com.talsalor.app.station.model.response.BroadcastResponse
import com.talsalor.app.station.model.response.BroadcastSettingsResponse

data class BroadcastStartEventResponse(
    @Json(name = "broadcast_setting") val broadcastSetting: BroadcastSettingsResponse?,
    @Json(name = "broadcast") val broadcast: BroadcastResponse?
)
