/*
 * Handles the "onlineMemberCount" socket event by reading "online_member_count" from the JSON
 * payload and storing it through ListenerCountUseCase as the online member count.
 */
package com.talsalor.app.socket.model.event.listener

import com.talsalor.app.socket.model.event.SocketEvent
import com.talsalor.app.station.usecase.ListenerCountUseCase

import javax.inject.Inject

import org.json.JSONObject

class OnlineMemberCountEvent @Inject constructor(
    private val listenerCountUseCase: ListenerCountUseCase
): SocketEvent {

    override val eventName: String
        get() = "onlineMemberCount"

    override suspend fun onEvent(eventData: String) {
        // If the payload is not valid JSON, or the key is missing or not numeric, org.json throws
        // before setOnlineMembers runs.
        JSONObject(eventData).getLong("online_member_count").let { members ->
            listenerCountUseCase.setOnlineMembers(members)
        }
    }
}
