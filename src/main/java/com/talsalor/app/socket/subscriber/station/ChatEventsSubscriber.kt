/*
 * Subscribes to a station's chat socket and dispatches the chat messages received, chat messages
 * removed and chat status events by the name each one pairs with.
 */
package com.talsalor.app.socket.subscriber.station

import com.talsalor.app.socket.model.SocketCategory
import com.talsalor.app.socket.model.event.SocketEvent
import com.talsalor.app.socket.model.event.chat.ChatMessagesReceivedEvent
import com.talsalor.app.socket.model.event.chat.ChatMessagesRemovedEvent
import com.talsalor.app.socket.model.event.chat.ChatStatusEvent
import com.talsalor.app.socket.pairWithEventName
import com.talsalor.app.socket.subscriber.BaseStationEventsSubscriber
import javax.inject.Inject

class ChatEventsSubscriber @Inject constructor(
    chatMessagesReceivedEvent: ChatMessagesReceivedEvent,
    chatMessagesRemovedEvent: ChatMessagesRemovedEvent,
    chatStatusEvent: ChatStatusEvent

) : BaseStationEventsSubscriber() {

    /**
     * Only the category is overridden, so socketType comes unchanged from
     * BaseStationEventsSubscriber.
     */
    override val socketCategory: SocketCategory
        get() = SocketCategory.Chats

    /**
     * There are three entries, one per constructor argument, and looking up any name not listed
     * finds no handler.
     */
    override val eventMap: HashMap<String, SocketEvent> = hashMapOf(
        chatMessagesReceivedEvent.pairWithEventName(),
        chatMessagesRemovedEvent.pairWithEventName(),
        chatStatusEvent.pairWithEventName()
    )
}
