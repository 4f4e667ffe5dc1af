/*
 * Registers a handler for the "userPresence" socket event that ignores its payload, so the event
 * causes no state change.
 */
package com.talsalor.app.socket.model.event.presence

import com.talsalor.app.socket.model.event.SocketEvent

import javax.inject.Inject

class UserPresenceEvent @Inject constructor(): SocketEvent {

    override val eventName: String
        get() = "userPresence"

    override suspend fun onEvent(eventData: String) {
        // No-op
    }
}
