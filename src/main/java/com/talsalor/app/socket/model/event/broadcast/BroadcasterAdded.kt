/*
 * Handles the "broadcasterAdded" socket event and overrides the inherited action, so the shared
 * update path receives Add.
 */
package com.talsalor.app.socket.model.event.broadcast

import javax.inject.Inject

class BroadcasterAdded @Inject constructor() : BroadcasterEvent() {

    override val broadcasterEventAction: BroadcasterEventAction.Add
        get() = BroadcasterEventAction.Add

    override val eventName: String
        get() = "broadcasterAdded"
}
