/*
 * Subscribes to a station's public emoji socket and sends the one event name it knows to the
 * injected EmojiReceivedEvent.
 */
package com.talsalor.app.socket.subscriber.station

import com.talsalor.app.socket.model.SocketCategory
import com.talsalor.app.socket.model.SocketType
import com.talsalor.app.socket.model.event.SocketEvent
import com.talsalor.app.socket.model.event.emoji.EmojiReceivedEvent
import com.talsalor.app.socket.pairWithEventName
import com.talsalor.app.socket.subscriber.BaseStationEventsSubscriber
import javax.inject.Inject

class EmojiEventsSubscriber @Inject constructor(
    emojiReceivedEvent: EmojiReceivedEvent

) : BaseStationEventsSubscriber() {

    override val socketCategory: SocketCategory
        get() = SocketCategory.Emoji
    override val socketType: SocketType
        get() = SocketType.Public

    /**
     * This is a single-entry map, so any other event name finds no handler here.
     */
    override val eventMap: HashMap<String, SocketEvent> = hashMapOf(emojiReceivedEvent.pairWithEventName())
}
