/*
 * Joins and leaves release-party events under SocketKey.ReleaseParty through a single subscriber.
 * subscribe takes its id from the caller.
 */
package com.talsalor.app.socket.usecase

import com.talsalor.app.release_party.respository.ReleasePartyRepo
import com.talsalor.app.socket.model.SocketKey
import com.talsalor.app.socket.subscriber.EventsBaseSubscriber
import com.talsalor.app.socket.subscriber.station.ReleasePartyEventsSubscriber
import javax.inject.Inject

class SubscribeToReleasePartyEventsUseCase @Inject constructor(
    releasePartyEventsSubscriber: ReleasePartyEventsSubscriber,
    private val releasePartyRepo: ReleasePartyRepo
) {

    private val subscribers = setOf<EventsBaseSubscriber>(releasePartyEventsSubscriber)
    private val socketKey = SocketKey.ReleaseParty

    fun subscribe(id: Long) {
        subscribers.forEach {
            it.subscribeToSocketEvents(socketKey, id = id)
        }
    }

    fun unsubscribe() {
        // The id comes from the current value of the repo's releasePartyFlow, so only the party
        // the repo holds now is left. If that value or its id is null, nothing is called and
        // nothing is logged.
        releasePartyRepo.releasePartyFlow.value?.id?.let { id ->
            subscribers.forEach {
                it.unsubscribeFromSocketEvents(socketKey, id = id)
            }
        }
    }
}
