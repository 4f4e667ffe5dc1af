/*
 * Holds a release party purchase with optional account, station and checklist counts.
 */
package com.talsalor.app.release_party.model.business

import com.talsalor.app.chat.model.Badge
import com.talsalor.app.station.model.business.Account

data class Purchase(
    val releaseParty: ReleaseParty,
    val account: Account?,
    val stationId: Long?,
    val currentChecklistCount: Int?,
    val maxChecklistCount: Int?,
) {
    /**
     * Null when the account or its badges are null or no badge matches this party's id; otherwise
     * the first match.
     */
    val badge: Badge? = account?.badges?.find { badge -> badge.releasePartyId == releaseParty.id }
}
