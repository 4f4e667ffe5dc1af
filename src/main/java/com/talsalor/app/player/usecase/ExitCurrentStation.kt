/*
 * Provides a singleton exit operation whose Completable completes as soon as it is subscribed to.
 */
package com.talsalor.app.player.usecase

import com.talsalor.app.player.StationPlayer
import com.talsalor.app.station.active.service.StationService
import io.reactivex.Completable
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ExitCurrentStation
@Inject constructor(
    private val stationService: StationService,
    private val stationPlayer: StationPlayer,
) {
    fun exit(): Completable {
        return Completable.complete()
    }
}
