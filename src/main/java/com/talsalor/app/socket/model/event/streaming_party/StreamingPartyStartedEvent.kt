/*
 * Handles streamingPartyStarted socket events. The payload is parsed with Moshi and mapped to the
 * domain model. The result is shown in the chat banner, and then the app subscribes to that
 * party's own events by its id.
 */
package com.talsalor.app.socket.model.event.streaming_party

import com.squareup.moshi.JsonAdapter
import com.talsalor.app.chat_banner.usecase.ChatBannerUseCase
import com.talsalor.app.socket.model.event.SocketEvent
import com.talsalor.app.socket.usecase.SubscribeToStreamingPartyEventsUseCase
import com.talsalor.app.streaming_party.mapper.toModel
import com.talsalor.app.streaming_party.model.response.StreamingPartyResponse

import javax.inject.Inject

class StreamingPartyStartedEvent @Inject constructor(
    private val adapter: JsonAdapter<StreamingPartyResponse>,
    private val chatBannerUseCase: ChatBannerUseCase,
    private val subscribeToStreamingPartyEventsUseCase: SubscribeToStreamingPartyEventsUseCase
) : SocketEvent {
    override val eventName: String = "streamingPartyStarted"

    override suspend fun onEvent(eventData: String) {
        val serializedPartyEvent = adapter.fromJson(eventData)
        val streamingParty = serializedPartyEvent?.toModel()
        // Both steps run only for a non-null mapped party: the banner is updated first, then the
        // subscription uses the mapped party's id.
        if (streamingParty != null) {
            chatBannerUseCase.setStreamingParty(streamingParty)
            subscribeToStreamingPartyEventsUseCase.subscribe(streamingParty.id)
        }
    }
}
