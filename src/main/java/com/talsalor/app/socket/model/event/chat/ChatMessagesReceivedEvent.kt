/*
 * Handles the chats socket event with an injected unzipper rather than an inherited one. The
 * gzipped payload is decompressed and parsed into a ChatMessagesReceivedResponse, which is emitted
 * on the shared chat response flow.
 */
package com.talsalor.app.socket.model.event.chat

import com.talsalor.app.base.socket.GUnZipper
import com.talsalor.app.chat.flow.ChatResponseFlows
import com.talsalor.app.socket.model.event.SocketEvent
import javax.inject.Inject

class ChatMessagesReceivedEvent @Inject constructor(
    private val gUnZipper: GUnZipper,
    private val chatResponseFlows: ChatResponseFlows
) : SocketEvent {

    override val eventName: String = "chats"

    override suspend fun onEvent(eventData: String) {
        val payload = gUnZipper.moshi
            .adapter(GUnZipper.GzippedPayload::class.java)
            .fromJson(eventData)
        val json = payload?.gzip?.let { gUnZipper.decompressJson(it) }
        val response = json?.let {
            gUnZipper.moshi
                .adapter(ChatMessagesReceivedResponse::class.java)
                .fromJson(it)
        }

        // A null at any stage is dropped with no log.
        if (response != null) {
            // emit suspends, so onEvent returns only after the emission completes.
            chatResponseFlows.chatSocketResponseFlow.emit(response)
        }
    }
}
