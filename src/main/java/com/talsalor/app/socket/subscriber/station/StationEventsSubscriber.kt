/*
 * Subscribes to station events and, through its single map entry, sends only the release party
 * started event to its handler. The category is left null, and the socket type is whatever
 * BaseStationEventsSubscriber supplies.
 */
package com.talsalor.app.socket.subscriber.station

import com.talsalor.app.socket.model.SocketCategory
import com.talsalor.app.socket.model.event.SocketEvent
import com.talsalor.app.socket.model.event.release_party.ReleasePartyStartedEvent
import com.talsalor.app.socket.pairWithEventName
import com.talsalor.app.socket.subscriber.BaseStationEventsSubscriber
import javax.inject.Inject

class StationEventsSubscriber @Inject constructor(
    releasePartyStartEvent: ReleasePartyStartedEvent
) : BaseStationEventsSubscriber() {

    override var socketCategory: SocketCategory? = null
        private set

    override val eventMap: HashMap<String, SocketEvent> = hashMapOf(
        releasePartyStartEvent.pairWithEventName()
    )
}
