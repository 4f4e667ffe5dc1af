/*
 * Maps a single nullable channel id to the JSON key "channel_id".
 */
package com.talsalor.app.release_party.model.response

import com.squareup.moshi.Json

data class ReleasePartyShareParams(
    @Json(name = "channel_id") val channelId: Long?,
)
