/*
 * Handles "broadcasterUnsuspended" with the inherited parsing and the default Update action.
 */
package com.talsalor.app.socket.model.event.broadcast

import javax.inject.Inject

class BroadcasterUnsuspended @Inject constructor() : BroadcasterEvent() {

    override val eventName: String
        get() = "broadcasterUnsuspended"
}
