/*
 * Handles the messagesPosted socket event by parsing its JSON text into a MessagesListResponse
 * with Moshi, converting it with toModel and passing the result to DirectMessageConversationRepo;
 * the class keeps no state, so each call handles one payload on its own.
 */
package com.talsalor.app.socket.model.event.directmessages

import com.squareup.moshi.Moshi
import com.squareup.moshi.adapter
import com.talsalor.app.directmessages.model.mapper.MessagesListResponse
import com.talsalor.app.directmessages.model.response.toModel
import com.talsalor.app.directmessages.repo.DirectMessageConversationRepo
import com.talsalor.app.socket.model.event.SocketEvent
import javax.inject.Inject

class DirectMessageConversationEvent @Inject constructor(
    private val directMessageConversationRepo: DirectMessageConversationRepo,
    private val moshi: Moshi
) : SocketEvent {
    override val eventName = "messagesPosted"

    @OptIn(ExperimentalStdlibApi::class)
    override suspend fun onEvent(eventData: String) {
        // The safe call skips toModel when fromJson returns null (for a JSON null payload).
        // Malformed JSON makes Moshi throw, which ends onEvent before the repo is reached.
        val messagesList = moshi.adapter<MessagesListResponse>().fromJson(eventData)?.toModel()
        // The repo is notified even when the payload could not be parsed (null list)
        directMessageConversationRepo.onDirectMessageConversationEvent(messagesList)
    }
}
