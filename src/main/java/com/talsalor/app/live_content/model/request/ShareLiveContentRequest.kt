/*
 * Moshi request body for sharing, with snake_case JSON keys; every field is nullable and stays
 * null when left unset.
 */
package com.talsalor.app.live_content.model.request

import com.squareup.moshi.Json

data class ShareLiveContentRequest(
    @Json(name = "station_id")
    val stationId: Long? = null,
    @Json(name = "channel_id")
    val channelId: Long? = null,
    @Json(name = "share_type")
    val shareType: String? = null,
)
