/*
 * Subscribes to or unsubscribes from a show on the server and wraps the result as an `Operation`.
 * After a successful call it refreshes the discovery's later shows, so that list reflects the
 * change.
 */
package com.talsalor.app.station.active.usecase

import com.talsalor.app.discovery.usecase.GetDiscovery
import com.talsalor.app.shared.model.Show
import com.talsalor.app.shared.util.Operation
import com.talsalor.app.shared.util.toOperation
import com.talsalor.app.station.active.service.StationShowsService
import io.reactivex.Single
import javax.inject.Inject

class SubscribeShow @Inject constructor(
    private val stationShowsService: StationShowsService,
    private val getDiscovery: GetDiscovery,
) {

    fun subscribe(showId: Show.Id): Single<Operation<Unit>> {
        return stationShowsService.subscribe(showId.value)
            .doOnComplete { getDiscovery.refreshLaterShows() }
            .toOperation()
    }

    fun unsubscribe(showId: Show.Id): Single<Operation<Unit>> {
        // Same flow as `subscribe`, including a refresh only on success.
        return stationShowsService.unsubscribe(showId.value)
            .doOnComplete { getDiscovery.refreshLaterShows() }
            .toOperation()
    }

}
