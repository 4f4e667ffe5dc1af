/*
 * Reuses the shared invite-clearing handler for the "broadcastInviteCanceled" event; only the
 * event name differs.
 */
package com.talsalor.app.socket.model.event.account.broadcast

import javax.inject.Inject

class BroadcastInviteCanceledEvent @Inject constructor() : RemovedBroadcastInviteEvent() {
    override val eventName: String = "broadcastInviteCanceled"
}
