/*
 * Handles "broadcasterAllowedUnmute" with the inherited parsing and the default Update action.
 */
package com.talsalor.app.socket.model.event.broadcast

import javax.inject.Inject

class BroadcasterAllowedUnmute @Inject constructor() : BroadcasterEvent() {

    override val eventName: String
        get() = "broadcasterAllowedUnmute"
}
