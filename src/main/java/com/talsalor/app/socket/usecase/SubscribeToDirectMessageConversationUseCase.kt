/*
 * Subscribes and unsubscribes a single direct-message conversation handler, by conversation id,
 * under the direct-messages socket key.
 */
package com.talsalor.app.socket.usecase

import com.talsalor.app.socket.model.SocketKey
import com.talsalor.app.socket.subscriber.DirectMessageConversationSubscriber
import javax.inject.Inject

class SubscribeToDirectMessageConversationUseCase @Inject constructor(
    private val conversationEventsSubscriber: DirectMessageConversationSubscriber
) {
    private val socketKey = SocketKey.DirectMessages

    fun subscribe(id: Long) {
        conversationEventsSubscriber.subscribeToSocketEvents(socketKey, id)
    }

    fun unsubscribe(id: Long) {
        conversationEventsSubscriber.unsubscribeFromSocketEvents(socketKey, id)
    }
}
