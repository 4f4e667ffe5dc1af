/*
 * Station form of the live-content use case. It uses SocketKey.Station, adds two station-only
 * subscribers to the five it inherits, and pairs each station subscription with the station's
 * party subscriptions.
 */
package com.talsalor.app.socket.usecase

import com.talsalor.app.live_content.model.business.LiveContent
import com.talsalor.app.live_content.model.business.Station
import com.talsalor.app.socket.model.SocketKey
import com.talsalor.app.socket.subscriber.EventsBaseSubscriber
import com.talsalor.app.socket.subscriber.station.StationCommonEventsSubscriber
import com.talsalor.app.socket.subscriber.station.UncategorizedStationEventsSubscriber
import javax.inject.Inject

class SubscribeToStationEventsUseCase @Inject constructor(
    private val subscribeToPartiesUseCase: SubscribeToPartiesUseCase,
    private val syndicationEventsSubscriber: StationCommonEventsSubscriber,
    private val uncategorizedStationEventsSubscriber: UncategorizedStationEventsSubscriber
) :
    SubscribeToLiveContentEventsUseCase() {
    override fun getSocketKey() = SocketKey.Station

    override fun getSubscribers(): Set<EventsBaseSubscriber> {
        // Set plus keeps the inherited subscribers first, and it drops any element that is already
        // present instead of adding it twice.
        return super.getSubscribers() + syndicationEventsSubscriber + uncategorizedStationEventsSubscriber
    }

    fun subscribe(station: LiveContent) {
        // Only this id overload checks for null. The party subscription on the next line runs
        // whatever the station id is.
        subscribe(station.id)
        subscribeToPartiesUseCase.subscribe(station)
    }

    /**
     * Accepts a Station, but the party unsubscribe ignores it and uses the ids held in the party
     * repos.
     */
    fun unsubscribe(station: Station) {
        unsubscribe(station.id)
        subscribeToPartiesUseCase.unsubscribe()
    }
}
