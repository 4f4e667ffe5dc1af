/*
 * Maps a purchase socket payload to the Purchase model, aliasing two same-named toModel mappers to
 * tell them apart.
 */
@file:JvmName("ReleasePartyProductPurchasedEventKt")

package com.talsalor.app.socket.model.event.release_party

import com.talsalor.app.account.mapper.toModel as toAccountModel
import com.talsalor.app.release_party.mapper.toModel as toReleasePartyModel
import com.talsalor.app.release_party.model.business.Purchase

fun ReleasePartyProductPurchasedEventResponse.toModel(): Purchase? {
    val account = this.account?.toAccountModel()
    // A missing release party makes the mapping return null, but a missing account just leaves
    // Purchase's account null.
    val releaseParty = this.releaseParty?.toReleasePartyModel() ?: return null
    return Purchase(
        releaseParty,
        account,
        stationId,
        currentChecklistCount,
        maxChecklistCount
    )
}
