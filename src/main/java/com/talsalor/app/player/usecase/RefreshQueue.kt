/*
 * Reloads a queue from the station service by its id and maps the response to a Queue model. The
 * model is given the stationId of the queue passed in.
 */
package com.talsalor.app.player.usecase

import com.talsalor.app.shared.model.Queue
import com.talsalor.app.station.active.service.StationService
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class RefreshQueue
@Inject constructor(
    private val stationService: StationService
) {
    fun refresh(queue: Queue): Single<Queue> {
        return stationService.getQueue(
            queueId = queue.id
        ).map { it.toModel(queue.stationId) }
    }
}
