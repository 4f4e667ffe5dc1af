/*
 * Joins and leaves streaming-party events under SocketKey.StreamingParty through a single
 * subscriber. The caller supplies the id to subscribe.
 */
package com.talsalor.app.socket.usecase

import com.talsalor.app.socket.model.SocketKey
import com.talsalor.app.socket.subscriber.EventsBaseSubscriber
import com.talsalor.app.socket.subscriber.station.StreamingPartyEventsSubscriber
import com.talsalor.app.streaming_party.repo.StreamingPartyRepo
import javax.inject.Inject

class SubscribeToStreamingPartyEventsUseCase @Inject constructor(
    streamingPartyEventsSubscriber: StreamingPartyEventsSubscriber,
    private val streamingPartyRepo: StreamingPartyRepo
) {

    private val subscribers = setOf<EventsBaseSubscriber>(streamingPartyEventsSubscriber)
    private val socketKey = SocketKey.StreamingParty

    fun subscribe(id: Long) {
        subscribers.forEach {
            it.subscribeToSocketEvents(socketKey, id = id)
        }
    }

    fun unsubscribe() {
        // The id to leave is read from the current value of streamingPartyFlow, not kept from
        // subscribe. If the repo now holds a different party, that party's id is sent instead, and
        // a null value or id does nothing.
        streamingPartyRepo.streamingPartyFlow.value?.id?.let { id ->
            subscribers.forEach {
                it.unsubscribeFromSocketEvents(socketKey, id = id)
            }
        }
    }
}
