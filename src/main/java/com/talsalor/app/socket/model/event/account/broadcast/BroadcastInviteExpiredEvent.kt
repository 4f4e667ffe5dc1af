/*
 * Reuses the shared invite-clearing handler for the "broadcastInviteExpired" event; only the event
 * name differs.
 */
package com.talsalor.app.socket.model.event.account.broadcast

import javax.inject.Inject

class BroadcastInviteExpiredEvent @Inject constructor() : RemovedBroadcastInviteEvent() {
    override val eventName: String = "broadcastInviteExpired"
}
