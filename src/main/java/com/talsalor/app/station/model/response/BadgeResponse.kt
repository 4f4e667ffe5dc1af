/*
 * Carries one badge parsed from JSON by Moshi, with each property bound to the snake_case key
 * named in its @Json annotation.
 */
package com.talsalor.app.station.model.response

import com.squareup.moshi.Json
import com.talsalor.app.shared.model.response.BadgeMetadataResponse

/**
 * Every property is nullable, so a JSON null for any key can be held.
 */
data class BadgeResponse(
    @Json(name = "association")
    val association: String?,
    @Json(name = "badge_type_id")
    val badgeTypeId: Int?,
    @Json(name = "buying_party_id")
    val releasePartyId: Long?,
    @Json(name = "description")
    val description: String?,
    @Json(name = "id")
    val id: Long?,
    @Json(name = "image_url")
    val imageUrl: String?,
    @Json(name = "metadata")
    val metadata: BadgeMetadataResponse?,
    @Json(name = "response_timestamp")
    val responseTimestamp: Int?,
    @Json(name = "type")
    val type: String?
)
