/*
 * Moshi model of a playlist with nullable id, name, total and images.
 */
package com.talsalor.app.spotify.shared.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SpotifyPlaylist(
    @Json(name = "id")
    val id: String?,
    @Json(name = "name")
    val name: String?,
    @Json(name = "total")
    val total: Int?,
    @Json(name = "images")
    val images: List<SpotifyImage>?
) {
    /**
     * Takes the first image's url, or null if images is null or empty or that url is null.
     */
    val imageUrl
        get() = images?.firstOrNull()?.url
}
