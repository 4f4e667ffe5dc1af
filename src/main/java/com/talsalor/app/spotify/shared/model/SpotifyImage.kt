/*
 * Moshi model, with a generated adapter, carrying one image's optional URL.
 */
package com.talsalor.app.spotify.shared.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SpotifyImage(
    @Json(name = "url")
    val url: String?,
)
