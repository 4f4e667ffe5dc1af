/*
 * Opens either the live station screen or the station owner's profile for a requested station id.
 * It reads the station player's current station once. It reuses that station when it is the
 * requested one and the player is playing a station; otherwise it fetches the station from the
 * service and builds it. The result then moves to the main thread, where the broadcast state picks
 * which screen opens, and any error along the way is logged and swallowed.
 */
package com.talsalor.app.shared.usecase

import android.app.Activity
import com.talsalor.app.R
import com.talsalor.app.analytics.Screen
import com.talsalor.app.player.StationPlayer
import com.talsalor.app.player.TalsalorPlayer
import com.talsalor.app.player.model.PlayingType
import com.talsalor.app.profile.ui.ProfileActivity
import com.talsalor.app.shared.model.Station
import com.talsalor.app.shared.model.StationBroadcastState
import com.talsalor.app.shared.util.Optional
import com.talsalor.app.station.active.service.StationService
import com.talsalor.app.station.active.ui.ActiveStationActivity
import com.talsalor.app.station.active.usecase.StationBuilder
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject
import timber.log.Timber

/**
 * Opens a station when it is broadcasting, otherwise stops playback and opens the station owner's Profile.
 */
class LaunchStationOrProfile @Inject constructor(
    private val stationService: StationService,
    private val talsalorPlayer: TalsalorPlayer,
    private val stationPlayer: StationPlayer,
    private val stationBuilder: StationBuilder
) {
    /**
     * The returned Completable never errors, so callers cannot tell a failed lookup from a
     * successful launch; openChat only matters when the station is broadcasting.
     */
    operator fun invoke(
        fromActivity: Activity,
        stationId: Station.Id,
        screen: Screen,
        openChat:Boolean = false
    ): Completable =
        stationPlayer.observeStation()
            .take(1)
            .flatMapSingle { currentStation -> getStation(currentStation, stationId) }
            .observeOn(AndroidSchedulers.mainThread())
            .flatMapCompletable { station: Station ->
                val onAir = station.initialBroadcastState is StationBroadcastState.Broadcasting
                if (onAir) {
                    openStation(fromActivity, station, screen,openChat)
                } else {
                    // Stop old station and open the station's creator user profile
                    stopStationAndOpenProfile(fromActivity, station)
                }
            }
            .doOnError(Timber::e)
            .onErrorComplete()

    private fun getStation(
        currentStation: Optional<Station>,
        newId: Station.Id
    ): Single<Station> =
        talsalorPlayer.observePlayingType().firstOrError()
            .flatMap { playingType ->
                val stationToPlay = currentStation.element()
                // All three checks must hold to skip the network call, so the same id still
                // triggers a refetch while the player plays something other than a station.
                if (stationToPlay != null && stationToPlay.stationId == newId && playingType is PlayingType.Station) {
                    Single.just(stationToPlay)
                } else {
                    stationService.getStation(newId.value)
                        .map(stationBuilder::build)
                }
            }

    /**
     * Stop failures are only logged, so the profile still opens even if stopping the player fails.
     */
    private fun stopStationAndOpenProfile(
        fromActivity: Activity,
        station: Station
    ): Completable =
        talsalorPlayer.stop(false)
            .doOnError(Timber::i)
            .onErrorComplete()
            .doOnComplete {
                fromActivity.startActivity(
                    ProfileActivity.getIntent(
                        fromActivity,
                        station.owner.id
                    )
                )
                // This runs after startActivity so the slide animation applies to the transition
                // into the profile.
                fromActivity.overridePendingTransition(
                    R.anim.slide_in_up,
                    R.anim.slide_out_up,
                )
            }

    /**
     * fromAction defers startActivity until subscription, which here happens on the main thread
     * after observeOn.
     */
    private fun openStation(
        fromActivity: Activity,
        station: Station,
        screen: Screen,
        openChat: Boolean
    ): Completable =
        Completable.fromAction { fromActivity.startActivity(
            ActiveStationActivity.getIntent(
            fromActivity,
            station.stationId,
            screen,
            openChat
        )) }
}
