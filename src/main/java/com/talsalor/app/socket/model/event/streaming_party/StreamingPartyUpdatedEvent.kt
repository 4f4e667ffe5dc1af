/*
 * Handles streamingPartyUpdated socket events by parsing the payload with Moshi, mapping it to the
 * domain model, and replacing the chat banner's streaming party with it.
 */
package com.talsalor.app.socket.model.event.streaming_party

import com.squareup.moshi.JsonAdapter
import com.talsalor.app.chat_banner.usecase.ChatBannerUseCase
import com.talsalor.app.socket.model.event.SocketEvent
import com.talsalor.app.streaming_party.mapper.toModel
import com.talsalor.app.streaming_party.model.response.StreamingPartyResponse

import javax.inject.Inject

class StreamingPartyUpdatedEvent @Inject constructor(
    private val adapter: JsonAdapter<StreamingPartyResponse>,
    private val chatBannerUseCase: ChatBannerUseCase
) : SocketEvent {
    override val eventName: String = "streamingPartyUpdated"

    override suspend fun onEvent(eventData: String) {
        val serializedPartyEvent = adapter.fromJson(eventData)
        val streamingParty = serializedPartyEvent?.toModel()
        // Unlike the started event, no subscription is made here, and a null result leaves the
        // current banner unchanged.
        if (streamingParty != null) {
            chatBannerUseCase.setStreamingParty(streamingParty)
        }
    }
}
