/*
 * Moshi-mapped model holding the optional "isrc" value from a JSON object.
 */
package com.talsalor.app.spotify.shared.model

import com.squareup.moshi.Json

data class SpotifyExternal(
    @Json(name = "isrc")
    val isrc: String?
)
