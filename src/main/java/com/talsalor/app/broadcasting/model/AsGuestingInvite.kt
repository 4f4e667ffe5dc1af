/*
 * Maps an invite response to a BroadcastingInvite, or returns null if the invite id, account id,
 * broadcast id, station id or mapped station owner is missing. ownAccount passes through unchecked
 * and may be null.
 */
package com.talsalor.app.broadcasting.model

import com.talsalor.app.account.mapper.toModel
import com.talsalor.app.broadcasting.model.response.BroadcastInviteResponse
import com.talsalor.app.station.model.business.Account

fun BroadcastInviteResponse.asBroadcastInvite(ownAccount: Account?): BroadcastingInvite? {
    val accountOwner = stationResponse?.owner?.toModel()
    val stationId = stationResponse?.id
    // Copying the properties into locals lets the null check below smart-cast them to non-null
    // Long values.
    val inviteId = id
    val accountId = accountId
    val broadcastId = broadcastId
    return if (
        accountId == null ||
        broadcastId == null ||
        inviteId == null ||
        stationId == null ||
        accountOwner == null
    ) {
        null
    } else {
        BroadcastingInvite(
            id = inviteId,
            accountId = accountId,
            broadcastId = broadcastId,
            myAccount = ownAccount,
            stationId = stationId,
            stationOwner = accountOwner
        )
    }
}
