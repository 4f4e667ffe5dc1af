/*
 * Carries a show's optional description and a required time; neither has a default.
 */
package com.talsalor.app.station.model.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ShowResponse(
    @Json(name = "description")
    val description: String?,
    @Json(name = "time")
    val time: Long
)
