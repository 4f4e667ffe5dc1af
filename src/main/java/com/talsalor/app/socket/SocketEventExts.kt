/*
 * Pairs a socket event with its own event name, for example to build a name-keyed map.
 */
package com.talsalor.app.socket

import com.talsalor.app.socket.model.event.SocketEvent

fun SocketEvent.pairWithEventName(): Pair<String, SocketEvent> {
    return eventName to this
}
