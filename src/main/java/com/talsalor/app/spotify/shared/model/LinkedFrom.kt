package com.talsalor.app.spotify.shared.model

import com.squareup.moshi.Json

/**
 * The track Spotify relinked from when the requested one isn't playable in the user's market.
 */
data class LinkedFrom(
    @Json(name = "id") val id: String?,
)
