/*
 * Album name and images parsed by Moshi; either may be null.
 */
package com.talsalor.app.spotify.shared.model

import com.squareup.moshi.Json

data class SpotifyAlbum(
    @Json(name = "name") val name: String?,
    @Json(name = "images") val images: List<SpotifyImage>?,
)
