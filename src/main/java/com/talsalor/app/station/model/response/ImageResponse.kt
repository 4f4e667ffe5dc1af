/*
 * Image data decoded from JSON; the last three fields carry defaults, which
 * ImageResponseJsonAdapter applies when their keys are missing from the input.
 */
package com.talsalor.app.station.model.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ImageResponse(
    @Json(name = "id") val id: Long?,
    @Json(name = "url") val url: String?,
    @Json(name = "type") val type: String? = null,
    @Json(name = "color_palette") val colorPalette: List<String>? = emptyList(),
    @Json(name = "accent_color") val accentColor: String? = null
)
