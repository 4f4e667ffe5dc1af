/*
 * One track play entry in the request's track_plays list, serialized by Moshi.
 */
package com.talsalor.app.listeninglogs.model.request

import com.squareup.moshi.Json

/**
 * The Json annotations map these properties to snake_case keys, for example talsalorTrackId to
 * sh_track_id.
 */
data class TrackLog(
    @Json(name = "track_id")
    val trackId: String,

    @Json(name = "station_id")
    val stationId: Long,

    @Json(name = "duration")
    val duration: Long,

    @Json(name = "event_time")
    val eventTime: Long,

    @Json(name = "sh_track_id")
    val talsalorTrackId: Long,

    @Json(name = "service")
    val connectedMusicService: String,
)
