/*
 * Holds the decoded socket payload for a release-party product purchase, mapping snake_case JSON
 * keys such as buying_party onto properties; every field is nullable, so a missing key decodes to
 * null instead of failing.
 */
package com.talsalor.app.socket.model.event.release_party

import com.squareup.moshi.Json
import com.talsalor.app.release_party.model.response.ReleasePartyResponse
import com.talsalor.app.shared.response.AccountResponse

data class ReleasePartyProductPurchasedEventResponse(
    @Json(name = "buying_party")
    val releaseParty: ReleasePartyResponse?,
    @Json(name = "account")
    val account: AccountResponse?,
    @Json(name = "station_id")
    val stationId: Long?,
    @Json(name = "current_checklist_count")
    val currentChecklistCount: Int?,
    @Json(name = "max_checklist_count")
    val maxChecklistCount: Int?,
    @Json(name = "new_purchases")
    val newPurchases: Boolean?,
)
