/*
 * Handles streamingPartyGoalMet socket events. The JSON payload is parsed with the injected Moshi
 * adapter, mapped to the domain model, and then handed to the chat banner use case.
 */
package com.talsalor.app.socket.model.event.streaming_party

import com.squareup.moshi.JsonAdapter
import com.talsalor.app.chat_banner.usecase.ChatBannerUseCase
import com.talsalor.app.socket.model.event.SocketEvent
import com.talsalor.app.streaming_party.mapper.toModel
import com.talsalor.app.streaming_party.model.response.StreamingPartyResponse

import javax.inject.Inject

class StreamingPartyGoalMetEvent @Inject constructor(
    private val adapter: JsonAdapter<StreamingPartyResponse>,
    private val chatBannerUseCase: ChatBannerUseCase
) : SocketEvent {
    override val eventName: String = "streamingPartyGoalMet"

    override suspend fun onEvent(eventData: String) {
        val serializedPartyEvent = adapter.fromJson(eventData)
        val streamingParty = serializedPartyEvent?.toModel()
        // A payload that parses or maps to null is dropped without notifying the banner.
        if (streamingParty != null) {
            chatBannerUseCase.onStreamingPartyGoalMet(streamingParty)
        }
    }
}
