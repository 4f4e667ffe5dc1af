/*
 * Handles the streamingPartyEnded socket event by clearing the chat banner's streaming party.
 */
package com.talsalor.app.socket.model.event.streaming_party

import com.talsalor.app.chat_banner.usecase.ChatBannerUseCase
import com.talsalor.app.socket.model.event.SocketEvent

import javax.inject.Inject

class StreamingPartyEndedEvent @Inject constructor(
    private val chatBannerUseCase: ChatBannerUseCase
) : SocketEvent {
    override val eventName: String = "streamingPartyEnded"

    /**
     * The eventData payload is never read, so every payload clears the banner.
     */
    override suspend fun onEvent(eventData: String) {
        chatBannerUseCase.setStreamingParty(null)
    }
}
