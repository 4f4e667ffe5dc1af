/*
 * Holds one broadcast's state parsed from JSON, including its broadcasters list and voice
 * provider, with every property nullable.
 */
package com.talsalor.app.station.model.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * generateAdapter = true makes Moshi use the generated BroadcastResponseJsonAdapter instead of
 * reflection.
 */
@JsonClass(generateAdapter = true)
data class BroadcastResponse(
    @Json(name = "id") val id: Long?,
    @Json(name = "station_id") val stationId: Long?,
    @Json(name = "mode") val mode: String?,
    @Json(name = "broadcasters") val broadcasters: List<BroadcasterResponse>?,
    @Json(name = "music") val hasMusic: Boolean?,
    @Json(name = "recording") val isRecording: Boolean?,
    @Json(name = "voice_provider") val voiceProvider: VoiceProviderResponse?,
    @Json(name = "stream_id") val streamId: String?
)
