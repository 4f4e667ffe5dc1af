/*
 * Queue state decoded from JSON; every field has a default, so any missing key falls back to 0,
 * false or null, and isPaused alone is non-null.
 */
package com.talsalor.app.station.model.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class QueueResponse(
    @Json val id: Long? = 0,
    @Json(name = "start_time") val startTime: Long? = 0,
    @Json(name = "is_paused") val isPaused: Boolean = false,
    @Json(name = "pause_start") val pauseStart: Long? = null,
    @Json val type: String? = null,
    @Json(name = "queue_tracks") val queueTracks: List<QueueTrackResponse>? = null,
    @Json val queueTracksLimit: List<QueueTrackResponse>? = null,
    @Json val queueTracksDiscover: List<QueueTrackResponse>? = null
)
