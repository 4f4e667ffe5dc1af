/*
 * Maps a guest purchase payload to a Purchase business model, with the account left null because
 * guest payloads carry none.
 */
@file:JvmName("ReleasePartyProductPurchasedGuestEventKt")

package com.talsalor.app.socket.model.event.release_party

import com.talsalor.app.release_party.mapper.toModel
import com.talsalor.app.release_party.model.business.Purchase

@JvmName("toModel")
fun ReleasePartyProductPurchasedGuestEventResponse.toModel(): Purchase? {
    // Without a mappable buying_party there is no Purchase, so the whole result is null.
    val releaseParty = releaseParty?.toModel() ?: return null

    return Purchase(
        releaseParty = releaseParty,
        account = null,
        stationId = stationId,
        currentChecklistCount = currentChecklistCount,
        maxChecklistCount = maxChecklistCount,
    )
}
