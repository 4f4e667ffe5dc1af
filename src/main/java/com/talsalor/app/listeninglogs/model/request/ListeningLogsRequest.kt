/*
 * Moshi JSON request body holding an id and its track plays.
 */
package com.talsalor.app.listeninglogs.model.request

import com.squareup.moshi.Json

data class ListeningLogsRequest(
    @Json(name = "id")
    val id: String,
    @Json(name = "track_plays")
    val trackLogs: List<TrackLog>,
)
