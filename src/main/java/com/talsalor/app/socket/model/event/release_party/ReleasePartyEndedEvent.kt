/*
 * Socket handler for the party-ended event: it ignores the payload, clears the banner's release
 * party by passing null, then clears the release party held by the chat update emitter.
 */
package com.talsalor.app.socket.model.event.release_party

import com.talsalor.app.chat.emitter.ChatUpdateEmitter
import com.talsalor.app.chat_banner.usecase.ChatBannerUseCase
import com.talsalor.app.socket.model.event.SocketEvent
import javax.inject.Inject

class ReleasePartyEndedEvent @Inject constructor(
    private val chatUpdateEmitter: ChatUpdateEmitter,
    private val chatBannerUseCase: ChatBannerUseCase
) : SocketEvent {
    override val eventName: String = "buyingPartyEnded"

    override suspend fun onEvent(eventData: String) {
        chatBannerUseCase.setReleaseParty(null)
        chatUpdateEmitter.clearReleaseParty()
    }
}
