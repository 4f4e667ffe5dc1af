/*
 * Moshi model that wraps the JSON "tracks" array as a nullable list of SpotifyTrackResponse
 * entries.
 */
package com.talsalor.app.spotify.shared.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SpotifyTrackInfoResponse(
    @Json(name = "tracks")
    val spotifyTrackResponse: List<SpotifyTrackResponse>?
)
