/*
 * Builds the outgoing chat request from typed text, the resolved mentions and an optional gif, and
 * refuses to boost a message that carries a gif.
 */
package com.talsalor.app.chat.mapper

import com.talsalor.app.chat.model.Mention
import com.talsalor.app.chat.model.request.ChatMessageAttachmentsRequest
import com.talsalor.app.chat.model.request.ChatMessageRequest
import com.talsalor.app.gif.model.Gif
import com.talsalor.app.gif.model.GifAttachmentRequest
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ChatRequestMapper @Inject constructor() {
    fun map(
        message: String,
        validMentions: List<Mention>,
        gifAttachment: Gif?,
        boostChat: Boolean = false
    ): ChatMessageRequest {
        if (boostChat && gifAttachment != null) {
            // error throws IllegalStateException, so callers must not pass a gif together with
            // boostChat set to true.
            error("Cannot boost a chat with a gif attachment.")
        }
        // Blank or whitespace-only text is sent as null, so "  " becomes null. Mentions become an
        // accountName-to-accountId map, so a repeated account name keeps only its last id.
        return ChatMessageRequest(
            text = message.ifBlank { null },
            mentionIds = validMentions.associate { it.accountName to it.accountId },
            attachments = gifAttachment?.let {
                ChatMessageAttachmentsRequest(
                    gifs = listOf(GifAttachmentRequest(it.id))
                )
            },
            boostChat = boostChat
        )
    }
}
