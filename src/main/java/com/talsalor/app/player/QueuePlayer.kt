/*
 * Keeps a music player delegate in step with a shared queue state. It pauses or starts playback as
 * the queue and a user-level pause flag change, and it plays a replacement track when the queue's
 * track fails with a missing URI. While a queue is running it polls once a second to restart a
 * silently stopped player, seek back when playback drifts, and swap in a new replacement when the
 * old one runs out. State lives in BehaviorRelays for pause, playing, track info and replacement
 * track, which the subscriptions set up in init read and write. Public play and stop only change
 * the pause flag (stop also pauses at once), and callers read progress, track and info through the
 * exposed observables.
 */
package com.talsalor.app.player

import android.media.AudioManager
import com.jakewharton.rxrelay2.BehaviorRelay
import com.talsalor.app.player.info.TrackInfo
import com.talsalor.app.player.provider.MusicPlayerDelegate
import com.talsalor.app.player.provider.PlaybackError.NoUriError
import com.talsalor.app.player.provider.spotify.usecase.GetTrackInfo
import com.talsalor.app.shared.model.Queue
import com.talsalor.app.shared.model.QueueTrack
import com.talsalor.app.shared.model.Track
import com.talsalor.app.shared.rx.mapToLatestFrom
import com.talsalor.app.shared.rx.pairWith
import com.talsalor.app.shared.util.toOperation
import com.talsalor.app.shared.util.Optional
import com.talsalor.app.shared.util.Optional.None
import com.talsalor.app.shared.util.now
import com.talsalor.app.station.active.usecase.GetReplacementTrack
import com.talsalor.app.station.active.usecase.QueueState
import io.reactivex.BackpressureStrategy.DROP
import io.reactivex.Completable
import io.reactivex.Completable.complete
import io.reactivex.Completable.defer
import io.reactivex.Completable.fromAction
import io.reactivex.Observable
import io.reactivex.Observable.interval
import io.reactivex.Observable.just
import io.reactivex.Observable.merge
import io.reactivex.Observable.never
import io.reactivex.rxkotlin.Observables
import io.reactivex.rxkotlin.withLatestFrom
import timber.log.Timber
import java.util.concurrent.TimeUnit.MILLISECONDS
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.math.abs

/**
 * [QueuePlayer] is responsible for keeping MusicPlayer functional.
 */
@Singleton
class QueuePlayer @Inject constructor(
    private val queueState: QueueState,
    private val musicPlayerDelegate: MusicPlayerDelegate,
    private val getTrackInfo: GetTrackInfo,
    private val getReplacementTrack: GetReplacementTrack,
    private val audioManager: AudioManager
) {

    // * PRIVATE

    // Track and player state
    private val trackInfoRelay: BehaviorRelay<Optional<TrackInfo>> = BehaviorRelay.createDefault(None)
    /**
     * User-level pause flag backed by its relay, so each write makes queueOrPlayerIsPaused
     * recompute; the relay is declared below, which works because this accessor has no backing
     * field.
     */
    private var isPlayerPaused: Boolean
        get() = isPlayerPausedRelay.value ?: false
        set(value) {
            Timber.i("setting paused=$value")
            isPlayerPausedRelay.accept(value)
        }
    private val isPlayerPausedRelay = BehaviorRelay.createDefault(false)
    /**
     * True after the delegate's play completes on a first attempt or for a replacement, and false
     * after a pause completes; it records what the player was told, not whether audio is heard.
     */
    private var isTrackPlaying: Boolean
        get() = isTrackPlayingRelay.value ?: false
        set(value) { isTrackPlayingRelay.accept(value) }
    private val isTrackPlayingRelay = BehaviorRelay.createDefault(false)
    private var currentTrack: Observable<Optional<QueueTrack>> = queueState.currentTrack
    /**
     * Null when no replacement is playing; writes go through the relay, so setting a value also
     * feeds observeReplacementTrack and from there the published track info.
     */
    private var replacementTrack: QueueTrack?
        get() = replacementTrackRelay.value?.element()
        set(value) = replacementTrackRelay.accept(Optional.create(value))
    private var replacementTrackRelay: BehaviorRelay<Optional<QueueTrack>> = BehaviorRelay.createDefault(
        None
    )

    /**
     * True when the user paused, the queue is absent, or the queue itself is paused. For example,
     * a present, unpaused queue with the flag false gives false, while no queue gives true.
     * replay(1) with refCount shares one upstream among subscribers and hands the last value to
     * late subscribers such as mapToLatestFrom.
     */
    private val queueOrPlayerIsPaused: Observable<Boolean> =
        Observables.combineLatest(queueState.queue, isPlayerPausedRelay)
            .map { it.second || (it.first.element()?.isPaused ?: true) }
            .distinctUntilChanged()
            .replay(1)
            .refCount()

    /**
     * Assigned in init from the queue's running state.
     */
    val progress: Observable<QueueTrack.Progress>

    // Player handling
    private var lastTrackHandling = 0L
    /**
     * Queue track whose play failed with NoUriError, set while a replacement stands in for it;
     * checkTick compares against it and drift correction is skipped while it is set.
     */
    private var unplayableTrack: QueueTrack? = null

    /**
     * Result of comparing the desired pause state with isTrackPlaying, used to emit only real
     * transitions.
     */
    enum class PlayerState { ShouldPause, ShouldResume, NoChange }

    /**
     * All subscriptions below start when the singleton is constructed and have no stored
     * disposables.
     */
    init {
        // Handle queue and pause
        queueState.queue
            .withLatestFrom(isPlayerPausedRelay)
            .flatMapSingle {
                // Only queue emissions trigger this chain (withLatestFrom), so a pause-flag change
                // alone is handled by the next chain instead.
                val (queue, paused) = it
                when {
                    paused -> pausePlayer()
                    queue !is Optional.Some -> pausePlayer()
                    // A running queue gets an immediate checkTick rather than waiting up to a
                    // second for the polling timer.
                    queue.element.isPaused -> pausePlayer()
                    else -> checkTick()
                }.toOperation()
            }
            .subscribe({ Timber.i("Updated player - queue") }, Timber::w)

        // Compares the combined pause signal with isTrackPlaying. For example, shouldPause true
        // while playing gives ShouldPause, and shouldPause false while playing gives NoChange.
        // distinctUntilChanged keeps the same action from firing twice in a row.
        queueOrPlayerIsPaused
            .withLatestFrom(observeTrackPlaying())
            .map { (shouldPause, isPlaying) ->
                Timber.i("Player should pause: $shouldPause and is playing: $isPlaying.")
                when {
                    shouldPause && isPlaying -> PlayerState.ShouldPause
                    !shouldPause && !isPlaying -> PlayerState.ShouldResume
                    else -> PlayerState.NoChange
                }
            }.distinctUntilChanged()
            .flatMapSingle {
                // NoChange maps to a Completable that never completes, so no player call is made
                // for it.
                when (it) {
                    PlayerState.ShouldPause -> pausePlayer()
                    PlayerState.ShouldResume -> startPlayer()
                    else -> Completable.never()
                }.toOperation()
            }
            .subscribe({}, Timber::e)

        // Handle track info
        observeTrack()
            .distinctUntilChanged()
            .switchMap {
                Timber.i("Updated track, will get info.")
                // switchMap drops the info lookup for the previous track when the track changes;
                // with no track, None is published.
                it.element()?.let(getTrackInfo::observe) ?: just(None)
            }
            .subscribe(trackInfoRelay::accept, Timber::e)

        // Replacement info goes to the same relay, so the latest emission wins. Clearing the
        // replacement is filtered out and does not reset the info.
        observeReplacementTrack()
            .filter { it is Optional.Some }
            .map { it.element()!! }
            .switchMap {
                Timber.i("Updated replacement track, will get info.")
                getTrackInfo.observe(it)
            }
            .doOnNext { it.element()?.apply { isReplacement = true } }
            .subscribe(trackInfoRelay::accept, Timber::e)

        // Reload player per song
        currentTrack.distinctUntilChanged()
            .mapToLatestFrom(queueOrPlayerIsPaused)
            .flatMapCompletable { isPaused ->
                Timber.d("track change, isPaused=$isPaused")
                // Runs once for each distinct current track and starts playback unless the queue
                // or the player is paused.
                when {
                    !isPaused -> startPlayer()
                    else -> Completable.complete()
                }
            }.subscribe {
                Timber.v("Did Update Track")
            }

        // Observe progress
        progress = queueState.queue
            .map { it is Optional.Some && !it.element.isPaused }
            .distinctUntilChanged()
            .switchMap {
                // While the queue runs, progress is recomputed every 125 ms and on each track
                // change. DROP lets the flowable discard items when downstream has not requested
                // more. A stopped or absent queue emits a single ZERO.
                when (it) {
                    true -> merge(
                        interval(PROGRESS_TIMER_INTERVAL, MILLISECONDS),
                        currentTrack
                    )
                        .toFlowable(DROP)
                        .mapToLatestFrom(currentTrack.toFlowable(DROP))
                        .map { it.element()?.progress() ?: QueueTrack.Progress.ZERO }
                        .toObservable()
                    false -> just(QueueTrack.Progress.ZERO)
                }
            }

        // Logs
        interval(LOG_STATUS_INTERVAL, MILLISECONDS).subscribe {
            // Writes player status to the log every 10 s for the life of the object.
            musicPlayerDelegate.logStatus()
        }

        // Check player stops from time to time
        queueState.queue.map { it is Optional.Some && !it.element.isPaused }
            .distinctUntilChanged()
            .switchMap {
                // switchMap to never() stops the 1 s polling whenever the queue is paused or
                // absent. Errors in checkTick are logged and swallowed, so one failed check does
                // not end polling.
                when (it) {
                    true -> interval(CHECK_STATUS_INTERVAL, MILLISECONDS)
                    false -> never()
                }
            }
            .toFlowable(DROP)
            .flatMapCompletable { checkTick().doOnError { Timber.w(it) }.onErrorComplete() }
            .subscribe()
    }

    fun observeTrack(): Observable<Optional<Track>> {
        // Emits only when the mapped Track value differs from the previous one, so offset or time
        // changes within the same track are not emitted again.
        return currentTrack.map { Optional.create(it.element()?.track) }.distinctUntilChanged()
    }

    fun observeQueue(): Observable<Optional<Queue>> {
        return queueState.queue
    }

    fun observeTrackInfo(): Observable<Optional<TrackInfo>> {
        // hide() keeps callers from casting back to the relay and pushing values.
        return trackInfoRelay.hide().distinctUntilChanged()
    }

    private fun observeReplacementTrack(): Observable<Optional<Track>> {
        return replacementTrackRelay.hide()
            .map { Optional.create(it.element()?.track) }
    }

    /**
     * Only clears the flag when subscribed; the pause/resume chain in init then starts the player
     * if it is not already playing.
     */
    fun play(): Completable {
        return fromAction { isPlayerPaused = false }
    }

    fun stop(): Completable {
        // Sets the flag before pausing so the init chains also treat the player as paused.
        return defer {
            Timber.i("stop: setting paused true")
            isPlayerPaused = true
            pausePlayer()
        }
    }

    private fun startPlayer(): Completable {
        // The pause check runs when this Completable is built, not when it is subscribed.
        if (isPlayerPaused) {
            Timber.i("Player is paused, not playing")
            return Completable.complete()
        }

        // Takes the current track once. A missing URI switches to a replacement, and any other
        // error gets one retry.
        return currentTrack.first(None)
            .flatMapCompletable { queueTrack ->
                if (queueTrack !is Optional.Some) {
                    Completable.complete()
                } else {
                    Timber.i("Playing track: ${queueTrack.element}.")
                    musicPlayerDelegate.play(queueTrack.element.track, queueTrack.element.offset)
                        .doOnComplete {
                            Timber.i("Did play track.")
                            isTrackPlaying = true
                        }.onErrorResumeNext { error ->
                            when (error) {
                                is NoUriError -> {
                                    Timber.i("Track not available, starting replacement.")
                                    startReplacementPlayerFor(queueTrack.element)
                                }
                                else -> {
                                    Timber.e(error, "Error playing track - retrying")
                                    retryPlay(queueTrack.element.track, queueTrack.element.offset)
                                }
                            }
                        }
                }
            }
    }

    /**
     * Recording the failed track first makes checkTick treat the player as still on that queue
     * track while the replacement plays.
     */
    private fun startReplacementPlayerFor(track: QueueTrack): Completable {
        return defer {
            Timber.i("Starting replacement player for track: $track.")
            unplayableTrack = track
            queueState.queue
                .firstOrError()
                .flatMapCompletable { queue ->
                    when (queue) {
                        None -> {
                            Timber.w("Playing Replacement track when no queue")
                            complete()
                        }
                        is Optional.Some -> {
                            // Asks for a replacement within the queue's station. With no queue, it
                            // logs and completes without playing.
                            getReplacementTrack.getReplacementTrackFor(
                                queue.element.stationId,
                                track.track
                            ).flatMap {
                                playReplacementTrack(it).toOperation()
                            }.ignoreElement()
                        }
                    }
                }
        }
    }

    /**
     * Single retry; a second failure is logged and completed, so the error does not reach the
     * caller.
     */
    private fun retryPlay(track: Track, offset: Long): Completable {
        return defer {
            Timber.i("retrying play track")
            musicPlayerDelegate.play(track, offset)
                .doOnComplete { Timber.i("Track played on retry") }
                .doOnError { Timber.e(it, "retrying to play track failed") }
                .onErrorComplete()
        }
    }

    private fun playReplacementTrack(track: Track): Completable {
        return defer {
            Timber.i("Playing replacement track.")
            val currentTime = now()
            replacementTrack = QueueTrack(
                -1, shouldRepeat = false, isGenerated = false,
                track = track, startTime = currentTime, endTime = currentTime + track.duration
            )
            musicPlayerDelegate.play(track).doOnComplete {
                Timber.i("Did play replacement track.")
                isTrackPlaying = true
            }
        }
    }

    /**
     * The flags and overrides are cleared only after the delegate's pause completes; if the pause
     * fails, they keep their values.
     */
    private fun pausePlayer(): Completable {
        return defer {
            Timber.i("Pausing playback. Setting isTrackPlaying=false")
            musicPlayerDelegate.pause().doOnComplete {
                isTrackPlaying = false
                unplayableTrack = null
                replacementTrack = null
            }
        }
    }

    /**
     * Checks run in order: no queue, empty tracks or no current track pauses. A track different
     * from the expected one clears the overrides and waits. Otherwise the three repairs run in
     * sequence.
     */
    private fun checkTick(): Completable {
        val queue = queueState.queue.firstOrError()
        val current = currentTrack.first(None)

        return queue.pairWith(current)
            .flatMapCompletable { (queue, current) ->
                when {
                    queue !is Optional.Some -> {
                        Timber.w("No current queue.")
                        pausePlayer()
                    }
                    queue.element.tracks.isEmpty() -> {
                        Timber.w("Empty queue.")
                        pausePlayer()
                    }
                    current !is Optional.Some -> {
                        Timber.v("Queue has no current or replacement track!")
                        pausePlayer()
                    }
                    // Music player may be playing an old track; reset and wait for the new state to come.
                    current.element.track.id != (unplayableTrack ?: currentTrack.blockingFirst().element())?.track?.id -> {
                        Timber.i("Playing track and queue's current track differ")
                        unplayableTrack = null
                        replacementTrack = null
                        complete()
                    }
                    else -> {
                        // andThen runs the repairs one after another, and each reads the current
                        // track again.
                        handlePlayerUnexpectedStop()
                            .andThen(handlePlaybackDrift())
                            .andThen(handleReplacementTrackEndingTooSoon())
                    }
                }
            }
    }

    /**
     * Sometimes music player service just stops, even if it's considered as playing.
     * If music service is not active we need to start player again on current track
     */
    private fun handlePlayerUnexpectedStop(): Completable {
        // Acts only if the delegate reports playing while AudioManager reports no active music, no
        // repair ran in the last 10 s, and the track is not flagged by isAboutToStartOrToEnd.
        return currentTrack.firstOrError()
            .flatMapCompletable { current ->
                if (musicPlayerDelegate.isPlaying && !audioManager.isMusicActive && !recentTrackHandling()) {
                    if (current.element()?.isAboutToStartOrToEnd() != true) {
                        Timber.i("Music service playback unexpectedly stopped, restarting player.")
                        // Stamping the time before the restart makes handlePlaybackDrift, which
                        // runs next in the same tick, skip because of recentTrackHandling.
                        lastTrackHandling = System.currentTimeMillis()
                        musicPlayerDelegate.restart()
                        return@flatMapCompletable startPlayer()
                    }
                }
                complete()
            }
    }

    /**
     * Sometimes, music player drifts out of queue state. Seek to right position to keep up.
     */
    private fun handlePlaybackDrift(): Completable {
        // Seeks when both positions are nonzero and differ by more than 5000 ms. For example,
        // queue 65000 vs player 58000 differs by 7000 and seeks to 65000; a 4000 difference does
        // nothing. It is skipped while a replacement stands in.
        return currentTrack.firstOrError()
            .flatMapCompletable { current ->
                val queuePosition = current.element()?.offset ?: 0
                val playbackPosition = musicPlayerDelegate.trackPositionMs
                if (musicPlayerDelegate.isPlaying && queuePosition != 0L && playbackPosition != 0L && !recentTrackHandling() &&
                    current.element()?.isAboutToStartOrToEnd() != true &&
                    abs(queuePosition - playbackPosition) > MAX_PLAYBACK_DRIFT &&
                    unplayableTrack == null
                ) {
                    Timber.i("Track drifted too much from queue, seeking to the right position $queuePosition vs $playbackPosition")
                    lastTrackHandling = System.currentTimeMillis()
                    musicPlayerDelegate.seek(queuePosition)
                } else complete()
            }
    }

    /**
     * When the queue's clock reaches the replacement's endTime, the replacement is cleared and
     * another is requested for the current queue track, which also sets unplayableTrack again.
     */
    private fun handleReplacementTrackEndingTooSoon(): Completable {
        val queue = queueState.queue.firstOrError()
        val current = currentTrack.first(None)

        return queue.pairWith(current).flatMapCompletable { (queue, current) ->
            when {
                queue !is Optional.Some -> {
                    Timber.d("empty queue while playing replacement track")
                    complete()
                }
                replacementTrack != null &&
                        queue.element.currentTime >= replacementTrack!!.endTime -> {
                    Timber.i("Replacement track ended, will play another.")
                    replacementTrack = null
                    if (current !is Optional.Some) {
                        complete()
                    } else {
                        startReplacementPlayerFor(current.element)
                    }
                }
                else -> complete()
            }
        }
    }

    /**
     * 10000 ms cool-down shared by restart and seek. Because lastTrackHandling starts at 0, the
     * first check is not treated as recent.
     */
    private fun recentTrackHandling(): Boolean {
        return System.currentTimeMillis() - lastTrackHandling < 10000L
    }

    private fun observeTrackPlaying(): Observable<Boolean> {
        return isTrackPlayingRelay.hide()
    }

    /**
     * All intervals and the drift limit are in milliseconds.
     */
    companion object {
        private const val PROGRESS_TIMER_INTERVAL = 125L
        private const val CHECK_STATUS_INTERVAL = 1000L
        private const val LOG_STATUS_INTERVAL = 10000L
        private const val MAX_PLAYBACK_DRIFT = 5000L
    }

}
