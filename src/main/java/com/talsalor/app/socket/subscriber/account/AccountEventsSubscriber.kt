/*
 * Singleton subscriber for account sockets that routes eight injected account and broadcast events
 * to their handlers. It inherits the user-qualified tracker, builds the socket name with no
 * category suffix and subscribes publicly.
 */
package com.talsalor.app.socket.subscriber.account

import com.talsalor.app.socket.model.SocketCategory
import com.talsalor.app.socket.model.SocketType
import com.talsalor.app.socket.model.event.account.allaccess.AllAccessGrantedAccountEvent
import com.talsalor.app.socket.model.event.account.allaccess.AllAccessTotalStreakDaysIncremented
import com.talsalor.app.socket.model.event.account.broadcast.BroadcastInviteCanceledEvent
import com.talsalor.app.socket.model.event.account.broadcast.BroadcastInviteExpiredEvent
import com.talsalor.app.socket.model.event.account.broadcast.BroadcastInviteReceivedEvent
import com.talsalor.app.socket.model.event.account.release_party.ReleasePartyReceiptGeneratedEvent
import com.talsalor.app.socket.model.event.account.trackrequest.TrackRequestAcceptedEvent
import com.talsalor.app.socket.model.event.broadcast.BroadcasterAllowedUnmute
import com.talsalor.app.socket.pairWithEventName
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AccountEventsSubscriber @Inject constructor(
    broadcasterAllowedUnmute: BroadcasterAllowedUnmute,
    broadcastInviteCanceledEvent: BroadcastInviteCanceledEvent,
    broadcastInviteExpiredEvent: BroadcastInviteExpiredEvent,
    broadcastInviteReceivedEvent: BroadcastInviteReceivedEvent,
    trackRequestAcceptedEvent: TrackRequestAcceptedEvent,
    allAccessTotalStreakDaysIncremented: AllAccessTotalStreakDaysIncremented,
    allAccessGrantedAccountEvent: AllAccessGrantedAccountEvent,
    releasePartyReceiptGeneratedEvent: ReleasePartyReceiptGeneratedEvent
) : AccountEventsBaseSubscriber() {

    /**
     * Built once at construction, when the constructor-injected events are already available; each
     * pair is keyed by the event's name, so if two events shared a name the later entry would
     * replace the earlier one.
     */
    override val eventMap = hashMapOf(
        broadcasterAllowedUnmute.pairWithEventName(),
        broadcastInviteCanceledEvent.pairWithEventName(),
        broadcastInviteExpiredEvent.pairWithEventName(),
        broadcastInviteReceivedEvent.pairWithEventName(),
        trackRequestAcceptedEvent.pairWithEventName(),
        allAccessTotalStreakDaysIncremented.pairWithEventName(),
        allAccessGrantedAccountEvent.pairWithEventName(),
        releasePartyReceiptGeneratedEvent.pairWithEventName(),
    )

    /**
     * A null category also means only local events whose category compares equal to null are
     * forwarded.
     */
    override val socketCategory: SocketCategory? = null
    override val socketType: SocketType = SocketType.Public
}
