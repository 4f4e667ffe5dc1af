/*
 * Subscribes to a station's public queue socket and sends the queue updated event by name to its
 * injected handler.
 */
package com.talsalor.app.socket.subscriber.station

import com.talsalor.app.socket.model.SocketCategory
import com.talsalor.app.socket.model.SocketType
import com.talsalor.app.socket.model.event.SocketEvent
import com.talsalor.app.socket.model.event.queue.QueueUpdatedEvent
import com.talsalor.app.socket.pairWithEventName
import com.talsalor.app.socket.subscriber.BaseStationEventsSubscriber
import javax.inject.Inject

class QueueEventsSubscriber @Inject constructor(
    queueUpdatedEvent: QueueUpdatedEvent

) : BaseStationEventsSubscriber() {

    /**
     * The overrides are declared with socketType before socketCategory, and that order has no
     * effect on what either getter returns.
     */
    override val socketType: SocketType
        get() = SocketType.Public

    override val socketCategory: SocketCategory
        get() = SocketCategory.Queue

    override val eventMap: HashMap<String, SocketEvent> = hashMapOf(queueUpdatedEvent.pairWithEventName())
}
