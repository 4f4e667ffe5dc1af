/*
 * Subscribes to the public release party socket and dispatches seven release party events by the
 * name each pairs with, covering purchases and milestones through to the party ending. Unlike the
 * station subscribers, it extends EventsBaseSubscriber directly and declares no category value of
 * its own.
 */
package com.talsalor.app.socket.subscriber.station

import com.talsalor.app.socket.model.SocketCategory
import com.talsalor.app.socket.model.SocketType
import com.talsalor.app.socket.model.event.SocketEvent
import com.talsalor.app.socket.model.event.release_party.ReleasePartyDigitalProductsUpdatedEvent
import com.talsalor.app.socket.model.event.release_party.ReleasePartyEndedEvent
import com.talsalor.app.socket.model.event.release_party.ReleasePartyExclusiveProductUnlockedEvent
import com.talsalor.app.socket.model.event.release_party.ReleasePartyMetaProductsUpdatedEvent
import com.talsalor.app.socket.model.event.release_party.ReleasePartyMilestoneReachedEvent
import com.talsalor.app.socket.model.event.release_party.ReleasePartyProductPurchasedEvent
import com.talsalor.app.socket.model.event.release_party.ReleasePartyProductPurchasedGuestEvent
import com.talsalor.app.socket.pairWithEventName
import com.talsalor.app.socket.subscriber.EventsBaseSubscriber
import javax.inject.Inject

class ReleasePartyEventsSubscriber @Inject constructor(
    releasePartyEndedEvent: ReleasePartyEndedEvent,
    releasePartyExclusiveProductUnlockedEvent: ReleasePartyExclusiveProductUnlockedEvent,
    releasePartyMetaProductsUpdatedEvent: ReleasePartyMetaProductsUpdatedEvent,
    releasePartyProductPurchasedEvent: ReleasePartyProductPurchasedEvent,
    releasePartyProductPurchasedGuestEvent: ReleasePartyProductPurchasedGuestEvent,
    releasePartyMilestoneReachedEvent: ReleasePartyMilestoneReachedEvent,
    releasePartyDigitalProductsUpdatedEvent: ReleasePartyDigitalProductsUpdatedEvent
) : EventsBaseSubscriber() {

    /**
     * This starts as null and has a private setter, so only this class may assign it. No code in
     * this class does, so it reads null after construction.
     */
    override var socketCategory: SocketCategory? = null
        private set
    override val socketType: SocketType
        get() = SocketType.Public

    /**
     * The entries are listed in a different order from the constructor, which does not matter for
     * a HashMap. What matters is that each pairWithEventName gives a distinct key, because a
     * repeated key keeps only the last pair.
     */
    override val eventMap: HashMap<String, SocketEvent> = hashMapOf(
        releasePartyEndedEvent.pairWithEventName(),
        releasePartyExclusiveProductUnlockedEvent.pairWithEventName(),
        releasePartyMetaProductsUpdatedEvent.pairWithEventName(),
        releasePartyMilestoneReachedEvent.pairWithEventName(),
        releasePartyProductPurchasedEvent.pairWithEventName(),
        releasePartyProductPurchasedGuestEvent.pairWithEventName(),
        releasePartyDigitalProductsUpdatedEvent.pairWithEventName()
    )
}
