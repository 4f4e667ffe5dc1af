/*
 * Subscribes to a station's public broadcast socket and maps each of nine injected broadcast and
 * broadcaster events to its handler by event name, leaving the connecting and naming to
 * BaseStationEventsSubscriber. The constructor arguments are read only to fill eventMap, so they
 * are not kept as properties.
 */
package com.talsalor.app.socket.subscriber.station

import com.talsalor.app.socket.model.SocketCategory
import com.talsalor.app.socket.model.SocketType
import com.talsalor.app.socket.model.event.SocketEvent
import com.talsalor.app.socket.model.event.broadcast.BroadcastEndEvent
import com.talsalor.app.socket.model.event.broadcast.BroadcastModeChangedEvent
import com.talsalor.app.socket.model.event.broadcast.BroadcastStartEvent
import com.talsalor.app.socket.model.event.broadcast.BroadcasterAdded
import com.talsalor.app.socket.model.event.broadcast.BroadcasterMutedEvent
import com.talsalor.app.socket.model.event.broadcast.BroadcasterRemoved
import com.talsalor.app.socket.model.event.broadcast.BroadcasterSuspended
import com.talsalor.app.socket.model.event.broadcast.BroadcasterUnmutedEvent
import com.talsalor.app.socket.model.event.broadcast.BroadcasterUnsuspended
import com.talsalor.app.socket.pairWithEventName
import com.talsalor.app.socket.subscriber.BaseStationEventsSubscriber
import javax.inject.Inject

class BroadcasterEventsSubscriber @Inject constructor(
    broadcasterMutedEvent: BroadcasterMutedEvent,
    broadcasterUnmutedEvent: BroadcasterUnmutedEvent,
    broadcasterSuspended: BroadcasterSuspended,
    broadcasterUnsuspended: BroadcasterUnsuspended,
    broadcasterAdded: BroadcasterAdded,
    broadcasterRemoved: BroadcasterRemoved,
    broadcastModeChangedEvent: BroadcastModeChangedEvent,
    broadcastStartEvent: BroadcastStartEvent,
    broadcastEndEvent: BroadcastEndEvent
) : BaseStationEventsSubscriber() {

    /**
     * Both getters return a constant on every read, and together they select the broadcast
     * category on a public socket.
     */
    override val socketCategory: SocketCategory
        get() = SocketCategory.Broadcast
    override val socketType: SocketType
        get() = SocketType.Public

    /**
     * Each key comes from pairWithEventName, and hashMapOf keeps only the last pair for a repeated
     * key. If two events gave the same name, only the later one would stay reachable; listing
     * order has no other effect.
     */
    override val eventMap: HashMap<String, SocketEvent> = hashMapOf(
        broadcasterMutedEvent.pairWithEventName(),
        broadcasterUnmutedEvent.pairWithEventName(),
        broadcasterSuspended.pairWithEventName(),
        broadcasterUnsuspended.pairWithEventName(),
        broadcasterAdded.pairWithEventName(),
        broadcasterRemoved.pairWithEventName(),
        broadcastModeChangedEvent.pairWithEventName(),
        broadcastStartEvent.pairWithEventName(),
        broadcastEndEvent.pairWithEventName()
    )
}
