/*
 * Subscribes to a station's public listener count socket and dispatches three count events, for
 * listeners, guests and online members, each under the name it pairs with. The base station
 * subscriber does the connecting, and this class only fixes the category, the type and the map.
 */
package com.talsalor.app.socket.subscriber.station

import com.talsalor.app.socket.model.SocketCategory
import com.talsalor.app.socket.model.SocketType
import com.talsalor.app.socket.model.event.SocketEvent
import com.talsalor.app.socket.model.event.listener.GuestCountEvent
import com.talsalor.app.socket.model.event.listener.ListenerCountEvent
import com.talsalor.app.socket.model.event.listener.OnlineMemberCountEvent
import com.talsalor.app.socket.pairWithEventName
import com.talsalor.app.socket.subscriber.BaseStationEventsSubscriber
import javax.inject.Inject

class ListenerCountEventSubscriber @Inject constructor(
    listenerCountEvent: ListenerCountEvent,
    guestCountEvent: GuestCountEvent,
    onlineMemberCountEvent: OnlineMemberCountEvent

) : BaseStationEventsSubscriber() {

    override val socketCategory: SocketCategory
        get() = SocketCategory.ListenerCount
    override val socketType: SocketType
        get() = SocketType.Public

    /**
     * Each count event is its own entry, and a repeated name would keep only the last pair.
     */
    override val eventMap: HashMap<String, SocketEvent> = hashMapOf(
        listenerCountEvent.pairWithEventName(),
        guestCountEvent.pairWithEventName(),
        onlineMemberCountEvent.pairWithEventName()
    )
}
