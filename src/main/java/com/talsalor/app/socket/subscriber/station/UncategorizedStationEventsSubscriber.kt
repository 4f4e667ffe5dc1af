/*
 * Registers the handlers for five station socket events in one lookup table keyed by event name,
 * with one entry per event built from the pair that pairWithEventName returns. The base subscriber
 * reads this table together with the category and socket type given here. If two events give the
 * same name, the later one in the list replaces the earlier in the map.
 */
package com.talsalor.app.socket.subscriber.station

import com.talsalor.app.socket.model.SocketType
import com.talsalor.app.socket.model.event.SocketEvent
import com.talsalor.app.socket.model.event.emoji.EmojiChangedEvent
import com.talsalor.app.socket.model.event.likes.TrackLikeBatchedEvent
import com.talsalor.app.socket.model.event.likes.TrackLikeEvent
import com.talsalor.app.socket.model.event.release_party.ReleasePartyStartedEvent
import com.talsalor.app.socket.model.event.streaming_party.StreamingPartyStartedEvent
import com.talsalor.app.socket.pairWithEventName
import com.talsalor.app.socket.subscriber.BaseStationEventsSubscriber
import javax.inject.Inject

open class UncategorizedStationEventsSubscriber @Inject constructor(
    emojiChangedEvent: EmojiChangedEvent,
    releasePartyStartEvent: ReleasePartyStartedEvent,
    streamingPartyStartedEvent: StreamingPartyStartedEvent,
    trackLikeEvent: TrackLikeEvent,
    trackLikeBatchedEvent: TrackLikeBatchedEvent
) : BaseStationEventsSubscriber() {
    override val eventMap: HashMap<String, SocketEvent> = hashMapOf(
        emojiChangedEvent.pairWithEventName(),
        releasePartyStartEvent.pairWithEventName(),
        streamingPartyStartedEvent.pairWithEventName(),
        trackLikeEvent.pairWithEventName(),
        trackLikeBatchedEvent.pairWithEventName(),
    )
    /**
     * No category applies to these events; the Nothing? type means the value can only ever be
     * null.
     */
    override val socketCategory: Nothing? = null
    override val socketType: SocketType = SocketType.Public
}
