/*
 * Invite to broadcast on a station; only myAccount may be null.
 */
package com.talsalor.app.broadcasting.model

import com.talsalor.app.station.model.business.Account

data class BroadcastingInvite(
    val id: Long,
    val accountId: Long,
    val broadcastId: Long,
    val myAccount: Account?,
    val stationId: Long,
    val stationOwner: Account
)
