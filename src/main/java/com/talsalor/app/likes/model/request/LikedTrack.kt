/*
 * Request body naming one track by its uuid, serialised under that JSON key.
 */
package com.talsalor.app.likes.model.request

import com.squareup.moshi.Json

data class LikedTrack(
    @Json(name = "uuid") val uuid: String
)
