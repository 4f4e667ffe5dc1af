/*
 * Handles "broadcasterUnmuted" with the inherited parsing and the default Update action.
 */
package com.talsalor.app.socket.model.event.broadcast

import javax.inject.Inject

class BroadcasterUnmutedEvent @Inject constructor() : BroadcasterEvent() {

    override val eventName: String
        get() = "broadcasterUnmuted"
}
