/*
 * Plays a station by starting and stopping QueuePlayer and BroadcastPlayer together, and tracks
 * the result in an isPlaying flag. The current station is held in StationStore through a delegated
 * property. Subscriptions set up in init react to changes: they keep the station subscription
 * current, refetch station data when the app returns to the foreground, replay the station when
 * the radio mode changes to MusicAndTalk, and exit a station on the server once it is cleared.
 * Calling stop with shouldClose additionally emits on observeClose.
 */
package com.talsalor.app.player

import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.PublishRelay
import com.talsalor.app.player.broadcast.BroadcastPlayer
import com.talsalor.app.player.model.RadioMode
import com.talsalor.app.player.store.RadioModeStore
import com.talsalor.app.player.usecase.SubscribeToStation
import com.talsalor.app.shared.model.Station
import com.talsalor.app.shared.rx.filterElements
import com.talsalor.app.shared.rx.filterMap
import com.talsalor.app.shared.rx.get
import com.talsalor.app.shared.rx.mapToLatestFrom
import com.talsalor.app.shared.rx.rollingPair
import com.talsalor.app.shared.usecase.ForegroundState
import com.talsalor.app.shared.usecase.RunningState
import com.talsalor.app.shared.util.Optional.None
import com.talsalor.app.shared.util.Optional.Some
import com.talsalor.app.station.active.service.StationService
import com.talsalor.app.station.active.usecase.StationBuilder
import com.talsalor.app.station.active.usecase.StationStore
import io.reactivex.Completable
import io.reactivex.Completable.complete
import io.reactivex.Completable.defer
import io.reactivex.Completable.mergeArray
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import javax.inject.Singleton
import timber.log.Timber

@Singleton
class StationPlayer @Inject constructor(
    private val radioModeStore: RadioModeStore,
    private val broadcastPlayer: BroadcastPlayer,
    private val subscribeToStation: SubscribeToStation,
    private val queuePlayer: QueuePlayer,
    foregroundState: ForegroundState,
    private val stationService: StationService,
    private val stationBuilder: StationBuilder,
    private val stationStore: StationStore
) {

    class AlreadyConnectingException : Exception("Already connecting.")
    class AlreadyConnectedException : Exception("Already connected.")
    class NotAuthenticatedException : Exception("App is not Authenticated!")

    /**
     * Reads and writes of this property go through stationStore's delegate operators rather than a
     * field here.
     */
    private var station: Station? by stationStore
    private val stationSubscriptions = CompositeDisposable()
    /**
     * Starts at false. Pause and stop read only its current value through firstOrError, so every
     * operation that changes playback must update it in doOnComplete for later calls to decide
     * correctly.
     */
    val isPlaying = BehaviorRelay.createDefault(false)
    fun observeStation() = stationStore.observeStation()
    fun getStation() = observeStation().get()


    /**
     * A PublishRelay keeps no value, so an observer that subscribes after stop(true) completes
     * never sees that close signal.
     */
    private var closeRelay = PublishRelay.create<Unit>()
    fun observeClose(): Observable<Unit> = closeRelay.hide()

    init {
        // distinctUntilChanged drops repeated modes. Only a change to MusicAndTalk while a station
        // is set replays it, and every other case emits Unit so the stream continues. An error
        // from play ends this subscription after the error is logged.
        radioModeStore.observe()
            .distinctUntilChanged()
            .flatMapSingle { mode ->
                Timber.i("Radio mode updated.")
                // Copying the property into a local lets the null check smart-cast, since the
                // delegated property could return a different value on a second read.
                val station = station
                if (station == null || mode !is RadioMode.MusicAndTalk) Single.just(Unit)
                else {
                    Timber.i("Currently playing station, needs to resync.")
                    play(station).toSingleDefault(Unit)
                }
            }
            .subscribe({ Timber.i("Handled RadioMode change.") }, { Timber.e(it) })

        setupSubscriptions()


        // Each return to the foreground refetches the latest stored station by its id and writes
        // the rebuilt station back. onErrorComplete turns a failed fetch into an empty result, so
        // the stream survives after the error is logged.
        foregroundState.observe
            .filter { it == RunningState.Foreground }
            .mapToLatestFrom(stationStore.observeStation())
            .filterElements()
            .flatMapMaybe { station ->
                stationService.getStation(station.stationId.value)
                    .toMaybe()
                    .doOnError { Timber.e(it) }
                    .onErrorComplete()
            }
            .map { stationBuilder.build(it) }
            .subscribe { station = it }

        // Once the current station is cleared, exit the previous one on the server.
        stationStore.observeStation()
            .startWith(None)
            .rollingPair()
            .filter { (_, current) -> current is None }
            .filterMap { (previous, _) -> previous.element() }
            .flatMapMaybe { station ->
                stationService.exitStation(station.stationId.value)
                    .toMaybe()
                    .doOnError { Timber.e(it) }
                    .onErrorComplete()
            }
            .subscribe()
    }

    private fun setupSubscriptions() {
        // switchMapCompletable disposes the previous station's subscriptions whenever a new value
        // arrives, so only the latest station stays subscribed. A None value unsubscribes instead.
        stationStore.observeStation().switchMapCompletable {
            when (it) {
                is Some -> mergeArray(
                    subscribeToStation.subscribeTo(it.element),
                    subscribeToStation.followForegroundState(it.element)
                )

                else -> subscribeToStation.unsubscribe()
            }
        }
            .subscribe {
                // This callback runs only if the inner Completable completes.
                Timber.i("Unexpected Emission, subscribed to flatMapCompletable that should never complete")
            }
    }

    /**
     * The clear happens only when the returned Completable is subscribed, as part of stop.
     */
    private fun unsubscribeFromStation() = Completable.fromAction {
        stationSubscriptions.clear()
    }


    /**
     * defer delays the station assignment until subscription. isPlaying becomes true only after
     * both players complete.
     */
    fun play(station: Station): Completable = defer {
        Timber.i("Playing station: ${station.stationId}, play queue player and broadcast")
        this@StationPlayer.station = station
        mergeArray(
            queuePlayer.play(),
            broadcastPlayer.play()
        )
    }.doOnComplete {
        Timber.i("Started playing station.")
        isPlaying.accept(true)
    }

    /**
     * If isPlaying is false, no player is touched, but doOnComplete still logs and sets the flag
     * to false.
     */
    fun pause(): Completable = isPlaying.firstOrError().flatMapCompletable { isPlayingNow ->
        when {
            isPlayingNow -> mergeArray(
                queuePlayer.stop(),
                broadcastPlayer.stop(),
            )

            else -> {
                Timber.v("Station is already paused")
                Completable.complete()
            }
        }.doOnComplete {
            Timber.i("Paused station playback.")
            isPlaying.accept(false)
        }
    }

    fun resume(): Completable = mergeArray(
        queuePlayer.play(),
        broadcastPlayer.play(),
    ).doOnComplete {
        Timber.i("Resumed station playback.")
        isPlaying.accept(true)
    }

    /**
     * For example, a paused player with shouldClose=true still clears the station and stops both
     * players. With shouldClose=false it completes without changes, but it still sets isPlaying to
     * false.
     */
    fun stop(shouldClose: Boolean = false): Completable = isPlaying
        .firstOrError()
        .flatMapCompletable { isPlaying ->
            if (isPlaying || shouldClose) {
                station = null
                mergeArray(
                    queuePlayer.stop(),
                    broadcastPlayer.stop(),
                    unsubscribeFromStation(),
                )
            } else {
                complete()
            }
        }
        .doOnComplete {
            Timber.i("Stopped playing station.")
            isPlaying.accept(false)
            if (shouldClose) {
                closeRelay.accept(Unit)
            }
        }

    /**
     * The station is captured at subscription, before stop clears it, so play can set it again.
     * Without a station the call just completes.
     */
    fun restart(): Completable = defer {
        this@StationPlayer.station?.let { station ->
            stop().andThen(play(station))
        } ?: complete()
    }
}
