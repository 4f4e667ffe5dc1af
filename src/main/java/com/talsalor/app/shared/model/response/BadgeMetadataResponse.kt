/*
 * Badge metadata as Moshi reads it from snake_case JSON keys; every field is nullable, so callers
 * must handle absent values.
 */
package com.talsalor.app.shared.model.response

import com.squareup.moshi.Json

data class BadgeMetadataResponse(
    @Json(name = "accent_color") val accentColor: String?,
    @Json(name = "channel_id") val channelId: Long?,
    @Json(name = "channel_name") val channelName: String?,
    @Json(name = "channel_logo") val channelLogo: String?,
    @Json(name = "supporter_level") val supporterLevel: Int?
)
