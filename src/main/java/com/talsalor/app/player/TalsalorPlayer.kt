/*
 * Coordinates a station player and a show player behind one play, pause, resume and stop surface.
 * Which player is active is derived by combining both players' current station and show streams.
 * Each command takes the first value of that derived type and sends the request to the matching
 * player. Starting playback starts PlayerService. A stop with closing stops the service and emits
 * on the stream returned by observeClose.
 */
package com.talsalor.app.player

import android.content.Context
import com.jakewharton.rxrelay2.PublishRelay
import com.talsalor.app.player.model.PlayingType
import com.talsalor.app.shared.model.Show
import com.talsalor.app.shared.model.Station
import com.talsalor.app.shared.rx.remember
import com.talsalor.app.shared.util.Optional
import com.talsalor.app.show.usecase.ShowPlayer
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import io.reactivex.rxkotlin.Observables
import javax.inject.Inject
import javax.inject.Singleton
import timber.log.Timber

@Singleton
class TalsalorPlayer @Inject constructor(
    private val stationPlayer: StationPlayer,
    private val showPlayer: ShowPlayer,
    private val context: Context
) {
    /**
     * Emits only when a stop with shouldClose true completes. As a PublishRelay it keeps nothing,
     * so subscribers that join later miss earlier emissions.
     */
    private var closeRelay = PublishRelay.create<Unit>()

    /**
     * Re-evaluates whenever the type or either player's flag changes, and reports only the active
     * player's flag. For example, type Show with the station flag true and the show flag false
     * yields false.
     */
    val isPlaying: Observable<Boolean> =
        Observables.combineLatest(
            observePlayingType(),
            stationPlayer.isPlaying,
            showPlayer.observeIsPlaying()
        )
            .map { (type, isStationPlaying, isShowPlaying) ->
                when (type) {
                    is PlayingType.Station -> isStationPlaying
                    is PlayingType.Show -> isShowPlaying
                    is PlayingType.None -> false
                }
            }
            .remember()

    fun playStation(station: Station): Completable =
        stationPlayer.getStation().flatMapCompletable {
            Timber.d("playStation: stop if show is playing, then play")
            stopIfShowIsPlaying()
                .andThen(Completable.defer {
                    stationPlayer.play(station)
                })
                .doOnComplete {
                    Timber.i("Did play Station. - start service")
                    PlayerService.start(context)
                }
        }

    fun playShow(show: Show): Completable =
        stop(shouldClose = false).andThen(showPlayer.play(show))
            .doOnComplete {
                Timber.i("Did play show.")
                PlayerService.start(context)
            }

    fun stop(shouldClose: Boolean = true): Completable =
        observePlayingType()
            .firstOrError()
            .flatMapCompletable { type ->
                Timber.i("Stopping.")
                when (type) {
                    is PlayingType.Station -> stationPlayer.stop(shouldClose).doOnComplete {
                        Timber.i("Did stop Station.")
                    }
                    is PlayingType.Show -> showPlayer.stop(shouldClose).doOnComplete {
                        Timber.i("Did stop Show.")
                    }
                    is PlayingType.None -> {
                        Timber.w("Can't stop if nothing is playing.")
                        Completable.complete()
                    }
                }
            }
            .doOnComplete {
                Timber.i("Did stop.")
                if (shouldClose) {
                    PlayerService.stop(context)
                    closeRelay.accept(Unit)
                }
            }

    fun pause(): Completable =
        observePlayingType()
            .firstOrError()
            .flatMapCompletable { type ->
                when (type) {
                    is PlayingType.Station -> stationPlayer.pause()
                    is PlayingType.Show -> showPlayer.pause()
                    is PlayingType.None -> {
                        Timber.w("Can't pause if nothing is playing.")
                        // With nothing playing, the returned Completable never completes. Errors
                        // from the active player's pause are turned into completion.
                        Completable.never()
                    }
                }
                .onErrorComplete()
            }

    fun resume(): Completable =
        observePlayingType()
            .firstOrError()
            .flatMapCompletable { type ->
                when (type) {
                    is PlayingType.Station -> stationPlayer.resume()
                    is PlayingType.Show -> showPlayer.resume()
                    is PlayingType.None -> {
                        Timber.w("Can't resume if nothing is playing.")
                        Completable.never()
                    }
                }
            }
            .doOnComplete {
                PlayerService.start(context)
            }
            .onErrorComplete()

    // A playing station takes precedence over a playing show.
    fun observePlayingType(): Observable<PlayingType> =
        Observable.combineLatest(
            stationPlayer.observeStation(),
            showPlayer.observeShow(),
            BiFunction<Optional<Station>, Optional<Show>, PlayingType> { station, show ->
                when {
                    station is Optional.Some -> PlayingType.Station(station.element)
                    show is Optional.Some -> PlayingType.Show(show.element)
                    else -> PlayingType.None
                }
            }
        )

    private fun stopIfShowIsPlaying(): Completable =
        showPlayer.observeShow().firstOrError().flatMapCompletable {
            if (it is Optional.Some) {
                stop(shouldClose = false)
            } else {
                Completable.complete()
            }
        }

    /**
     * hide() exposes the relay as a plain Observable, so callers cannot push close events
     * themselves.
     */
    fun observeClose(): Observable<Unit> = closeRelay.hide()
}
