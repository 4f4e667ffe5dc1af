/*
 * Moshi model of a GIF sent by the server. The "url" key fills downsizedUrl, and every field is
 * nullable so toModel can drop incomplete entries.
 */
package com.talsalor.app.gif.model

import com.squareup.moshi.Json

data class GifResponse(
    @Json(name = "giphy_id")
    val giphyId: String? = null,
    @Json(name = "url")
    val downsizedUrl: String? = null,
    @Json(name = "width")
    val width: Int? = null,
    @Json(name = "height")
    val height: Int? = null,
    @Json(name = "large_url")
    val largeUrl: String? = null,
    @Json(name = "preview_url")
    val previewUrl: String? = null
)
