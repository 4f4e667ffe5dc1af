/*
 * Handles the chat_removed socket event. The event string is parsed directly as plain JSON, with
 * no gzip step, into a ChatRemovedResponse. When it has a chat id, that id is passed to the chat
 * update emitter.
 */
package com.talsalor.app.socket.model.event.chat

import com.squareup.moshi.Moshi
import com.squareup.moshi.adapter
import com.talsalor.app.chat.emitter.ChatUpdateEmitter
import com.talsalor.app.chat.response.ChatRemovedResponse
import com.talsalor.app.socket.model.event.SocketEvent
import javax.inject.Inject

class ChatMessagesRemovedEvent @Inject constructor(
    private val moshi: Moshi,
    private val chatUpdateEmitter: ChatUpdateEmitter
) : SocketEvent {

    override val eventName: String = "chat_removed"

    /**
     * The reified adapter<T>() extension needs the ExperimentalStdlibApi opt-in.
     */
    @OptIn(ExperimentalStdlibApi::class)
    override suspend fun onEvent(eventData: String) {
        val chatRemovedResponse = moshi.adapter<ChatRemovedResponse>().fromJson(eventData)

        // A parse result of null or a null chat id does nothing and logs nothing.
        chatRemovedResponse?.chatId?.let {
            chatUpdateEmitter.onChatRemoved(it)
        }
    }
}
