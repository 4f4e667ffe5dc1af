/*
 * Artist parsed by Moshi, holding only a nullable name.
 */
package com.talsalor.app.spotify.shared.model

import com.squareup.moshi.Json

data class SpotifyArtist(
    @Json(name = "name") val name: String?,
)
