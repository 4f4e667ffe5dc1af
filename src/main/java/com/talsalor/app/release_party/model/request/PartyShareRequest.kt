/*
 * JSON body for sharing a station, where share_type falls back to ShareType.DEFAULT when not
 * given.
 */
package com.talsalor.app.release_party.model.request

import com.squareup.moshi.Json
import com.talsalor.app.station.model.business.ShareType

data class PartyShareRequest(
    @Json(name = "station_id") val stationId: Long,
    @Json(name = "share_type") val shareType: ShareType = ShareType.DEFAULT,

    )
