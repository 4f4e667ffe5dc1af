/*
 * Contract for a handler bound to one named socket event and fed its raw payload.
 */
package com.talsalor.app.socket.model.event

interface SocketEvent {
    val eventName: String
    suspend fun onEvent(eventData: String)
}
