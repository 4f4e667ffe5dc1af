/*
 * Guest version of the purchase payload, with the same buying_party, station and checklist keys
 * but no account or new_purchases fields.
 */
package com.talsalor.app.socket.model.event.release_party

import com.squareup.moshi.Json
import com.talsalor.app.release_party.model.response.ReleasePartyResponse

data class ReleasePartyProductPurchasedGuestEventResponse(
    @Json(name = "buying_party")
    val releaseParty: ReleasePartyResponse?,
    @Json(name = "station_id")
    val stationId: Long?,
    @Json(name = "current_checklist_count")
    val currentChecklistCount: Int?,
    @Json(name = "max_checklist_count")
    val maxChecklistCount: Int?,
)
