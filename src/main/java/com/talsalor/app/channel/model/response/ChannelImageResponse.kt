/*
 * Moshi model pairing an optional medium image with an optional logo; both default to null.
 */
package com.talsalor.app.channel.model.response

import com.squareup.moshi.Json
import com.talsalor.app.station.model.response.ImageResponse

data class ChannelImageResponse(
    @Json(name = "medium")
    val medium: ImageResponse? = null,
    @Json(name = "logo")
    val logo: ChannelLogoImageResponse? = null,
)
