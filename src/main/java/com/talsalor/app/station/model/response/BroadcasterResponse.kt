/*
 * Holds one broadcaster decoded from JSON by Moshi, mapping snake_case keys onto properties; every
 * field is nullable, so callers must handle null for each.
 */
package com.talsalor.app.station.model.response

import com.squareup.moshi.Json
import com.talsalor.app.shared.response.AccountResponse

data class BroadcasterResponse(
    @Json(name = "id") val id: Long?,
    @Json(name = "muted") val isMuted: Boolean?,
    @Json(name = "account") val account: AccountResponse?,
    @Json(name = "stream_id") val streamId: String?,
    @Json(name = "allow_unmute") val canUnmute: Boolean?,
    @Json(name = "is_host") val isHost: Boolean?,
    @Json(name = "suspended") val isSuspended: Boolean?
)
