/*
 * Switches playback to a station through a reactive chain. switchTo reads the current playing type
 * once and returns the playing station when its id matches. Otherwise it asks the service to
 * switch, builds a Station from the response and starts playback. restart re-runs that switch for
 * whatever station the station player holds.
 */
package com.talsalor.app.station.active.usecase

import com.talsalor.app.player.StationPlayer
import com.talsalor.app.player.TalsalorPlayer
import com.talsalor.app.player.model.PlayingType
import com.talsalor.app.shared.model.Station
import com.talsalor.app.station.active.service.StationService
import io.reactivex.Single
import javax.inject.Inject
import timber.log.Timber

class SwitchToStation @Inject constructor(
    private val stationService: StationService,
    private val talsalorPlayer: TalsalorPlayer,
    private val stationPlayer: StationPlayer,
    private val stationBuilder: StationBuilder,
) {

    fun switchTo(stationId: Station.Id): Single<Station> =
        talsalorPlayer.observePlayingType()
            .firstOrError()
            .flatMap {
                // A matching id means this station already plays, so neither the service nor
                // playback is touched again.
                if (it is PlayingType.Station && it.station.stationId == stationId) {
                    Single.just(it.station)
                } else {
                    switchToNewStation(stationId)
                }
            }

    fun restart(): Single<Unit> =
        stationPlayer.getStation()
            .doAfterSuccess {
                Timber.d("restarting ${it.element()?.stationId}")
            }
            .flatMap {
                val station = it.element()
                if (station != null) {
                    // The empty map drops the Station so restart emits Unit in both branches.
                    switchToNewStation(station.stationId).map { }
                } else {
                    Single.just(Unit)
                }
            }

    private fun switchToNewStation(stationId: Station.Id): Single<Station> {
        Timber.d("Switching to station: $stationId.")
        return stationService.switchToStation(stationId.value)
            .map { stationBuilder.build(it) }
            .flatMap {
                // toSingleDefault emits the built station only after playStation completes, so a
                // playback error fails the whole Single.
                talsalorPlayer.playStation(it).toSingleDefault(it)
            }
    }
}
