/*
 * Shared handler for events that withdraw a broadcast invite. Subclasses supply only eventName,
 * and onEvent decodes the station id and clears that invite in BroadcastingRepo.
 */
package com.talsalor.app.socket.model.event.account.broadcast

import com.squareup.moshi.Moshi
import com.squareup.moshi.adapter
import com.talsalor.app.broadcasting.repo.BroadcastingRepo
import com.talsalor.app.socket.model.event.SocketEvent
import com.talsalor.app.util.Lumber

import javax.inject.Inject

abstract class RemovedBroadcastInviteEvent : SocketEvent {

    /**
     * Field injection lets subclasses keep no-arg constructors. Both fields must be injected
     * before onEvent runs.
     */
    @Inject
    lateinit var broadcastingRepo: BroadcastingRepo

    @Inject
    lateinit var moshi: Moshi

    @OptIn(ExperimentalStdlibApi::class)
    override suspend fun onEvent(eventData: String) {
        Lumber.e("onEvent: $eventName")
        moshi.adapter<InviteRemovedResponse>()
            .fromJson(eventData)?.let {
                broadcastingRepo.clearInvite(it.stationId)
            }
    }
}
