/*
 * Request body entry that refers to a GIF only by its Giphy id.
 */
package com.talsalor.app.gif.model

import com.squareup.moshi.Json

data class GifAttachmentRequest(
    @Json(name = "giphy_id")
    val giphyId: String,
)
