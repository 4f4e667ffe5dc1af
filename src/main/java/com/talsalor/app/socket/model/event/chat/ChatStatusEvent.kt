/*
 * Handles the chatStatus socket event. The event string is parsed as plain JSON into a
 * ChatStatusResponse, and the status picks exactly one chat update emitter call. Only the enabled
 * case asks for a message to be shown.
 */
package com.talsalor.app.socket.model.event.chat

import com.squareup.moshi.Moshi
import com.squareup.moshi.adapter
import com.talsalor.app.chat.emitter.ChatUpdateEmitter
import com.talsalor.app.chat.model.ChatStatus
import com.talsalor.app.chat.model.response.ChatStatusResponse
import com.talsalor.app.socket.model.event.SocketEvent
import com.talsalor.app.util.Lumber
import javax.inject.Inject

class ChatStatusEvent @Inject constructor(
    private val chatUpdateEmitter: ChatUpdateEmitter,
    private val moshi: Moshi
) : SocketEvent {

    override val eventName: String = "chatStatus"

    @OptIn(ExperimentalStdlibApi::class)
    override suspend fun onEvent(eventData: String) {
        val response = moshi
            .adapter<ChatStatusResponse>()
            .fromJson(eventData)

        // The else branch covers a null response, a null status and any other status value, and it
        // logs a warning that includes the whole response.
        when (response?.chatStatus) {
            ChatStatus.ENABLED -> chatUpdateEmitter.showChatEnabled(showMessage = true)
            ChatStatus.DISABLED -> chatUpdateEmitter.showChatDisabled()
            ChatStatus.ALL_ACCESS_ONLY -> chatUpdateEmitter.showChatAllAccessOnly()
            else -> Lumber.w("unexpected chat status: $response")
        }
    }
}
