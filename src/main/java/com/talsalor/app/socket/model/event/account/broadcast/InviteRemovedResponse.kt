/*
 * Decodes a removed-invite payload with a required, non-null "station_id" read as a Long.
 */
package com.talsalor.app.socket.model.event.account.broadcast

import com.squareup.moshi.Json

data class InviteRemovedResponse(
    @Json(name = "station_id")
    val stationId: Long
)
