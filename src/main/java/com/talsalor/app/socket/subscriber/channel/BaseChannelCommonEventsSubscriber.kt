/*
 * Base for channel subscribers that handle the three shared channel events: syndication started,
 * syndication scheduled and artist promo added. The events are field-injected, and subclasses only
 * choose the category.
 */
package com.talsalor.app.socket.subscriber.channel

import com.talsalor.app.socket.model.SocketType
import com.talsalor.app.socket.model.event.SocketEvent
import com.talsalor.app.socket.model.event.artist_promo.ArtistPromoAddedEvent
import com.talsalor.app.socket.model.event.channel.SyndicationScheduledEvent
import com.talsalor.app.socket.model.event.channel.SyndicationStartedEvent
import com.talsalor.app.socket.pairWithEventName
import com.talsalor.app.socket.subscriber.EventsBaseSubscriber
import javax.inject.Inject

abstract class BaseChannelCommonEventsSubscriber : EventsBaseSubscriber() {
    /**
     * These must be injected before eventMap is read; reading it earlier throws because the
     * lateinit fields are unset.
     */
    @Inject
    lateinit var artistPromoAddedEvent: ArtistPromoAddedEvent

    @Inject
    lateinit var syndicationScheduledEvent: SyndicationScheduledEvent

    @Inject
    lateinit var syndicationStartedEvent: SyndicationStartedEvent

    override val socketType = SocketType.Public

    // Built on each access, since the events are injected after construction
    override val eventMap: HashMap<String, SocketEvent>
        get() = hashMapOf(
            syndicationStartedEvent.pairWithEventName(),
            syndicationScheduledEvent.pairWithEventName(),
            artistPromoAddedEvent.pairWithEventName()
        )
}
