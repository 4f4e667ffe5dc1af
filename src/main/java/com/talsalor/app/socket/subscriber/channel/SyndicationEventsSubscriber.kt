/*
 * Base for syndication subscribers. Subclasses choose the socket category, and the shared event
 * map routes syndication started and scheduled events, keyed by event name, to their injected
 * handlers.
 */
package com.talsalor.app.socket.subscriber.channel

import com.talsalor.app.socket.model.event.SocketEvent
import com.talsalor.app.socket.model.event.channel.SyndicationScheduledEvent
import com.talsalor.app.socket.model.event.channel.SyndicationStartedEvent
import com.talsalor.app.socket.pairWithEventName
import com.talsalor.app.socket.subscriber.BaseStationEventsSubscriber
import javax.inject.Inject

abstract class SyndicationEventsSubscriber : BaseStationEventsSubscriber() {

    @Inject
    lateinit var syndicationScheduledEvent: SyndicationScheduledEvent

    @Inject
    lateinit var syndicationStartedEvent: SyndicationStartedEvent

    /**
     * Built anew on each read, so both lateinit handlers must already be injected; if both share a
     * name, the scheduled handler wins.
     */
    override val eventMap: HashMap<String, SocketEvent> get() {
        return hashMapOf(
            syndicationStartedEvent.pairWithEventName(),
            syndicationScheduledEvent.pairWithEventName()
        )
    }
}
