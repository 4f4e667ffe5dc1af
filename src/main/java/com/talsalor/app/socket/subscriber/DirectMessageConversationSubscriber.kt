/*
 * Subscriber for a public socket with no category suffix whose only handler is the direct-message
 * conversation event, keyed by its event name; it keeps the base class's station-qualified
 * tracker.
 */
package com.talsalor.app.socket.subscriber

import com.talsalor.app.socket.model.SocketType
import com.talsalor.app.socket.model.event.directmessages.DirectMessageConversationEvent
import com.talsalor.app.socket.pairWithEventName
import javax.inject.Inject

class DirectMessageConversationSubscriber @Inject constructor(
    directMessageConversationEvents: DirectMessageConversationEvent
) : EventsBaseSubscriber(){

    override val socketCategory = null
    override val socketType: SocketType
        get() = SocketType.Public

    override val eventMap = hashMapOf(
        directMessageConversationEvents.pairWithEventName()
    )
}
