/*
 * Handles the "guestActivity" socket event by reading "guest_count" from the JSON payload and
 * storing it through ListenerCountUseCase as the guest listener count.
 */
package com.talsalor.app.socket.model.event.listener

import com.talsalor.app.socket.model.event.SocketEvent
import com.talsalor.app.station.usecase.ListenerCountUseCase

import javax.inject.Inject

import org.json.JSONObject

class GuestCountEvent @Inject constructor(
    private val listenerCountUseCase: ListenerCountUseCase
): SocketEvent {

    override val eventName: String
        get() = "guestActivity"

    override suspend fun onEvent(eventData: String) {
        // If the payload is not valid JSON, or "guest_count" is missing or not numeric, org.json
        // throws and the use case is never called.
        JSONObject(eventData).getLong("guest_count").let { guests ->
            listenerCountUseCase.setGuestListenerCount(guests)
        }
    }
}
