/*
 * Moshi model of a badge type, binding each snake_case JSON key to a camelCase property through an
 * explicit Json name.
 */
package com.talsalor.app.channel.model.response

import com.squareup.moshi.Json
import com.talsalor.app.shared.model.response.BadgeMetadataResponse

/**
 * Every field is nullable with no default, so any absent key decodes to null.
 */
data class ChannelBadgeTypeResponse(
    @Json(name = "image_url")
    val imageUrl: String?,
    @Json(name = "description")
    val description: String?,
    @Json(name = "metadata")
    val metadata: BadgeMetadataResponse?,
    @Json(name = "association")
    val association: String?,
    @Json(name = "id")
    val id: Int?,
    @Json(name = "type")
    val type: String?,
    @Json(name = "response_timestamp")
    val responseTimestamp: Int?,
)
