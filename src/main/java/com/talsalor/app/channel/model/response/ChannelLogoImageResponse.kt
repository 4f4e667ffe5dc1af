/*
 * Logo image wrapper whose JSON key medium is read into the property main.
 */
package com.talsalor.app.channel.model.response

import com.squareup.moshi.Json
import com.talsalor.app.station.model.response.ImageResponse

data class ChannelLogoImageResponse(
    @Json(name = "medium")
    val main: ImageResponse? = null,
)
