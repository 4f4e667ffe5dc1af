/*
 * Handles "broadcasterRemoved" and overrides the action to Remove. The payload is still parsed and
 * forwarded like any other broadcaster event.
 */
package com.talsalor.app.socket.model.event.broadcast

import javax.inject.Inject

class BroadcasterRemoved @Inject constructor() : BroadcasterEvent() {

    override val broadcasterEventAction: BroadcasterEventAction.Remove
        get() = BroadcasterEventAction.Remove

    override val eventName: String
        get() = "broadcasterRemoved"
}
