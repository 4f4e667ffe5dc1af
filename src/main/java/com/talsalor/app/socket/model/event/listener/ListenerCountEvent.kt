/*
 * Handles the "listenerCount" socket event by reading "listener_count" from the JSON payload and
 * storing it through ListenerCountUseCase as the listener count.
 */
package com.talsalor.app.socket.model.event.listener

import com.talsalor.app.socket.model.event.SocketEvent
import com.talsalor.app.station.usecase.ListenerCountUseCase

import javax.inject.Inject

import org.json.JSONObject

class ListenerCountEvent @Inject constructor(
    private val listenerCountUseCase: ListenerCountUseCase
): SocketEvent {

    override val eventName: String
        get() = "listenerCount"

    override suspend fun onEvent(eventData: String) {
        // If the payload is not valid JSON, or "listener_count" is missing or not numeric,
        // org.json throws before the count is set.
        JSONObject(eventData).getLong("listener_count").let { ppl ->
            listenerCountUseCase.setListenerCount(ppl)
        }
    }
}
