/*
 * Subscribes to the public streaming party socket and dispatches the ended, updated and goal met
 * events by the name each pairs with. Like the release party subscriber, it extends
 * EventsBaseSubscriber directly.
 */
package com.talsalor.app.socket.subscriber.station

import com.talsalor.app.socket.model.SocketCategory
import com.talsalor.app.socket.model.SocketType
import com.talsalor.app.socket.model.event.SocketEvent
import com.talsalor.app.socket.model.event.streaming_party.StreamingPartyEndedEvent
import com.talsalor.app.socket.model.event.streaming_party.StreamingPartyGoalMetEvent
import com.talsalor.app.socket.model.event.streaming_party.StreamingPartyUpdatedEvent
import com.talsalor.app.socket.pairWithEventName
import com.talsalor.app.socket.subscriber.EventsBaseSubscriber
import javax.inject.Inject

class StreamingPartyEventsSubscriber @Inject constructor(
    streamingPartyEndedEvent: StreamingPartyEndedEvent,
    streamingPartyGoalMetEvent: StreamingPartyGoalMetEvent,
    streamingPartyUpdatedEvent: StreamingPartyUpdatedEvent
) : EventsBaseSubscriber() {

    /**
     * This is null from construction and has a private setter, so only this class could assign it,
     * and nothing in this class does.
     */
    override var socketCategory: SocketCategory? = null
        private set
    override val socketType: SocketType
        get() = SocketType.Public

    /**
     * The map order differs from the constructor order, which has no effect on lookup.
     */
    override val eventMap: HashMap<String, SocketEvent> = hashMapOf(
        streamingPartyEndedEvent.pairWithEventName(),
        streamingPartyUpdatedEvent.pairWithEventName(),
        streamingPartyGoalMetEvent.pairWithEventName()
    )
}
