package com.talsalor.app.station.model.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * id and track have no defaults, so callers must pass them. When they are missing from the JSON,
 * the adapter passes null.
 */
@JsonClass(generateAdapter = true)
data class QueueTrackResponse(
    @Json(name = "id")
    val id: Long?,
    @Json(name = "repeat")
    val repeat: Boolean? = null,
    @Json(name = "generated")
    val generated: Boolean? = null,
    @Json(name = "type")
    val type: String? = null,
    @Json(name = "track")
    val track: TrackResponse?
)
