/*
 * Holds the station id to share; shareType falls back to ShareType.DEFAULT when omitted.
 */
package com.talsalor.app.streaming_party.model.request

import com.talsalor.app.station.model.business.ShareType

data class StreamingPartyShareRequest(
    val stationId: Long,
    val shareType: ShareType = ShareType.DEFAULT,
)
