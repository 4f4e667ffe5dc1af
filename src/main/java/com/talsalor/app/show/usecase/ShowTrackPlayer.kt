/*
 * Plays a show's manifest of timed track events on the shared music player, starting from any
 * millisecond offset. play finds the latest event at or before the offset. handle starts or pauses
 * that event's track partway through and arms a one-shot timer that handles the following event,
 * so the manifest advances one timer at a time. pause, stop, resume and seek share the show, the
 * start and pause timestamps and the timer subscriptions, and return without touching the player
 * when the radio mode or the show is talk only. A track that can't be played is swapped for a
 * replacement, and a separate timer runs for that replacement's length.
 */
package com.talsalor.app.show.usecase

import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.PublishRelay
import com.talsalor.app.player.model.RadioMode
import com.talsalor.app.player.provider.MusicPlayerDelegate
import com.talsalor.app.player.store.RadioModeStore
import com.talsalor.app.shared.model.Show
import com.talsalor.app.shared.model.StationType
import com.talsalor.app.shared.model.Track
import com.talsalor.app.shared.rx.accept
import com.talsalor.app.shared.util.Optional
import com.talsalor.app.shared.util.now
import com.talsalor.app.show.model.TrackEvent
import com.talsalor.app.station.active.usecase.GetReplacementTrack
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Singleton
import timber.log.Timber

/**
 * Responsible for playing Shows from their manifest. Handles seeking shows, pausing shows, etc.
 */
@Singleton
class ShowTrackPlayer @Inject constructor(
    private val radioModeStore: RadioModeStore,
    private val musicPlayerDelegate: MusicPlayerDelegate,
    private val getReplacementTrack: GetReplacementTrack
) {
    /**
     * handle pushes an Error here when the next event's gap is shorter than the time already
     * elapsed in the current event.
     */
    private val errorRelay = PublishRelay.create<Error>()

    /**
     * Holds the latest track so a new observer of observeTrack gets it at once; it starts as
     * Optional.None until an event sets a track.
     */
    private val trackRelay = BehaviorRelay.createDefault<Optional<Track>>(Optional.None)
    /**
     * Follows the play and pause events inside the manifest, unlike isPlaying, which tracks the
     * show as a whole.
     */
    private val isTrackPlayingRelay = BehaviorRelay.createDefault(false)

    /**
     * Set by play and never cleared here, so stop and pause keep it and resume or seek can restart
     * the same show.
     */
    private var show: Show? = null
    /**
     * Whole-show flag that pause, resume and seek check to decide whether to act now, skip or
     * defer.
     */
    private var isPlaying = false
    /**
     * Latest one-shot timer that will handle the next manifest event; cancelTimers disposes and
     * nulls it.
     */
    private var eventTimerSubscription: Disposable? = null
    /**
     * Timer that runs for a replacement track's duration; cancelTimers disposes and nulls it.
     */
    private var replacementTimerSubscription: Disposable? = null
    /**
     * Index into events: play sets it to the event being handled, and handle adds one, so
     * afterwards it points at the next event.
     */
    private var lastEventIndex = 0
    private var lastEvent: TrackEvent? = null

    /**
     * Offset stored by seek while paused; resume uses it instead of the paused position, then
     * clears it.
     */
    private var skipToOffset: Long? = null

    /**
     * play sets this to now() minus the offset, so the position is now() minus it; e.g. offset
     * 30000 at now() 100000 gives 70000.
     */
    private var showStartTime: Long = 0L
    private var showPausedTime: Long = 0L

    /**
     * Rebuilt from the manifest on every access, so index lookups across calls rely on
     * getOrderedEvents giving the same order each time, and mostRecentEventIndex relies on
     * ascending times.
     */
    private val events: List<TrackEvent>
        get() = show?.manifest?.getOrderedEvents() ?: emptyList()

    /**
     * Reads and writes go through the relay, so each assignment is also emitted to observers.
     */
    private var isTrackPlaying: Boolean
        get() = isTrackPlayingRelay.value ?: false
        set(value) = isTrackPlayingRelay.accept(value)

    private var currentTrack: Track?
        get() = trackRelay.value?.element()
        set(value) = trackRelay.accept(Optional.create(value))

    fun duck() = musicPlayerDelegate.duck()

    fun unduck() = musicPlayerDelegate.unduck()

    /**
     * hide() keeps callers from casting back to the relay and pushing their own values.
     */
    fun observeTrack(): Observable<Optional<Track>> = trackRelay.hide()

    fun observeIsPlaying(): Observable<Boolean> = isTrackPlayingRelay.hide()

    /**
     * Plays a show, perhaps at an offset.
     *
     * @param show The show to play.
     * @param offset The offset to play the show at in milliseconds. Defaults to 0.
     *
     * @return A [Completable] that completes when handling of the show is over.
     */
    fun play(show: Show, offset: Int = 0): Completable {
        // Everything below, including every state change, runs only when the returned Completable
        // is subscribed, not when play is called.
        return radioModeStore.get().flatMapCompletable { radioMode ->
            Timber.i("Playing show: ${show.description} at offset: $offset")

            if (radioMode is RadioMode.TalkOnly || show.type == StationType.TalkOnly) {
                Timber.i("User or show is talk only.")
                return@flatMapCompletable Completable.complete()
            }

            Timber.i("Will play show.")

            cancelTimers()
            showPausedTime = 0L

            // A show without a manifest makes the returned Completable fail with this exception
            // after the timers were already cancelled.
            val manifest = show.manifest ?: throw IllegalStateException("No manifest.")

            Timber.i("Playing manifest: $manifest.")

            this.show = show

            // Picks the event whose time is at or before the offset, which may have started
            // earlier than the offset.
            lastEventIndex = mostRecentEventIndex(forTime = offset)

            // -1 means the offset is before the first event or the manifest has no events, so
            // nothing is played.
            if (lastEventIndex == -1) {
                Timber.e("No last event index.")
                return@flatMapCompletable Completable.complete()
            }

            Timber.i("Most recent event index for offset $offset: $lastEventIndex.")

            val lastEvent = events[lastEventIndex]
            // e.g. offset 7000 with the latest event at 5000 gives 2000 ms already elapsed in that
            // event.
            val timeSinceLastEvent = offset - lastEvent.time

            handle(lastEvent, timeSinceLastEvent)
        }.doOnComplete {
            // Runs only once the returned Completable completes, so the start time is taken after
            // the first event has been handled.
            showStartTime = now() - offset
            Timber.i("Show started at: $showStartTime.")
            isPlaying = true
        }
    }

    /**
     * Stops a show. This sets the paused time and start time to 0.
     *
     * @return A [Completable] that completes when the show was successfully stopped.
     */
    fun stop(): Completable {
        // With no show the returned Completable only logs.
        val show = show ?: return Completable.fromAction { Timber.i("No show to stop.") }

        return radioModeStore.get().flatMapCompletable { radioMode ->
            if (radioMode is RadioMode.TalkOnly || show.type == StationType.TalkOnly) {
                Timber.i("User or show is talk only.")
                return@flatMapCompletable Completable.complete()
            }

            Timber.i("Stopping show.")
            // Zeroing both times means a later resume without seek computes offset 0 and starts
            // the show from the beginning.
            showStartTime = 0L
            showPausedTime = 0L

            cancelTimers()

            // isPlaying is cleared only once the player has paused; if the pause fails the flag
            // stays true.
            musicPlayerDelegate.pause().doOnComplete {
                isPlaying = false
            }
        }
    }

    /**
     * Pauses a show. Cancels the show timers, pauses the music player delegate and records the paused time.
     *
     * @return A [Completable] that completes when the show is paused.
     */
    fun pause(): Completable {
        val show = show ?: return Completable.fromAction { Timber.i("No show to pause.") }

        return radioModeStore.get().flatMapCompletable { radioMode ->
            if (radioMode is RadioMode.TalkOnly || show.type == StationType.TalkOnly) {
                Timber.i("User or show is talk only.")
                return@flatMapCompletable Completable.complete()
            }

            // Stops a second pause from overwriting showPausedTime, which would shift the position
            // resume restarts from.
            if (!isPlaying) {
                Timber.i("Show is already paused.")
                return@flatMapCompletable Completable.complete()
            }

            Timber.i("Pausing show.")

            cancelTimers()

            musicPlayerDelegate.pause().doOnComplete {
                // Recorded only after the player paused, so showPausedTime minus showStartTime is
                // the position resume will restart from.
                showPausedTime = now()
                Timber.i("Show paused at: $showPausedTime, started at: $showStartTime.")
                isPlaying = false
            }
        }
    }

    /**
     * Resumes a paused show. Continues from where it was previously paused if the user hasn't called [seek], otherwise it starts from the seek position.
     *
     * @return A [Completable] that completes when the show has resumed playing from the paused offset.
     */
    fun resume(): Completable {
        return radioModeStore.get().flatMapCompletable { radioMode ->
            val show = show ?: return@flatMapCompletable Completable.complete()

            if (radioMode is RadioMode.TalkOnly || show.type == StationType.TalkOnly) {
                Timber.i("User or show is talk only.")
                return@flatMapCompletable Completable.complete()
            }

            if (isPlaying) {
                Timber.i("Track player is already playing.")
                return@flatMapCompletable Completable.complete()
            }

            Timber.i("Resuming show and skipping to offset: $skipToOffset.")

            // e.g. started at 100000 and paused at 130000 gives offset 30000; a pending seek
            // offset takes priority.
            val offset = skipToOffset ?: (showPausedTime - showStartTime)

            // Cleared before play, so a later pause and resume uses the paused position again.
            skipToOffset = null

            Timber.i("Resuming show at offset: $offset.")

            play(show = show, offset = offset.toInt()).doOnComplete {
                isPlaying = true
            }
        }
    }

    /**
     * Seeks the show to some offset.
     *
     * @param to The offset to seek to in milliseconds.
     *
     * @return A [Completable] that completes when seeking is complete.
     */
    fun seek(to: Int): Completable {
        return radioModeStore.get().flatMapCompletable { radioMode ->
            val show = show ?: return@flatMapCompletable Completable.complete()

            if (radioMode is RadioMode.TalkOnly || show.type == StationType.TalkOnly) {
                Timber.i("User or show is talk only.")
                return@flatMapCompletable Completable.complete()
            }

            // While playing, seek restarts through play, which cancels the current timers and
            // handles the event at the new offset.
            if (isPlaying) {
                Timber.i("Show is playing, will seek now.")
                play(show = show, offset = to)
            } else {
                Timber.i("Show is paused, will seek later.")
                // Only stored; playback stays paused until resume reads it.
                skipToOffset = to.toLong()
                Completable.complete()
            }
        }
    }

    // Walks the events backwards and returns the index of the last one at or before the given time.
    private fun mostRecentEventIndex(forTime: Int): Int {
        // Starts past the end so the first previous() returns the last event.
        val iterator = events.listIterator(events.size)
        while (iterator.hasPrevious()) {
            val event = iterator.previous()
            Timber.i("Event time: ${event.time}, compared to $forTime: $event.")
            if (event.time <= forTime) {
                // After previous(), nextIndex() is the index of the event just returned; e.g.
                // times [0, 5000, 12000] with forTime 7000 skip 12000 and return 1.
                return iterator.nextIndex()
            }
        }

        return -1
    }

    private fun handle(event: TrackEvent, timeSinceLastEvent: Int): Completable {
        // Deferred so lastEvent and lastEventIndex change only on subscription, in step with the
        // timer chain.
        return Completable.defer {
            Timber.i("Handling event $event, at time: $timeSinceLastEvent.")

            lastEvent = event

            // Expects lastEventIndex to point at event on entry; after this it points at the event
            // the next timer will handle.
            lastEventIndex += 1
            val nextEvent = if (lastEventIndex < events.size) {
                events[lastEventIndex]
            } else {
                null
            }

            // The event is handled only if the next one hasn't started yet; e.g. events at 0 and
            // 5000 pass with 3000 elapsed, but with 6000 elapsed nothing is played.
            if (nextEvent == null || (nextEvent.time - event.time) >= timeSinceLastEvent) {
                val handle = when (event) {
                    is TrackEvent.Play -> handleTrackPlay(event, timeSinceLastEvent)
                    is TrackEvent.Pause -> handleTrackPause(event, timeSinceLastEvent)
                }

                // Set before the player call runs, because the play and pause Completables are
                // themselves deferred; pause events publish their track too.
                currentTrack = event.track

                // The next timer is armed only after the play or pause call completes; if that
                // call errors, no further events are scheduled.
                handle.andThen(Completable.fromAction {
                    nextEvent?.let {
                        setupTimerFor(it, timeSinceLastEvent)
                    }
                })
            } else {
                Timber.e("Time between events is less than time that the current event happened last, can't handle.")
                errorRelay.accept(Error("Unknown error."))

                Completable.complete()
            }
        }
    }

    /**
     * The flags let a timer's own callback cancel the other timer without disposing the timer that
     * is currently emitting.
     */
    private fun cancelTimers(shouldCancelEvent: Boolean = true, shouldCancelReplacement: Boolean = true) {
        Timber.i("Cancelling existing show timers, if they exist.")

        if (shouldCancelEvent) {
            eventTimerSubscription?.dispose()
            eventTimerSubscription = null
        }

        if (shouldCancelReplacement) {
            replacementTimerSubscription?.dispose()
            replacementTimerSubscription = null
        }
    }

    private fun handleTrackPlay(event: TrackEvent.Play, timeSinceLastEvent: Int): Completable {
        return Completable.defer {
            Timber.i("Handling play event.")

            if (event.track == null) {
                Timber.w("Trackless event.")
                return@defer Completable.complete()
            }

            // e.g. 2000 ms into the event with trackStartTime 10000 starts the track at 12000.
            val trackOffset: Long = (timeSinceLastEvent + event.trackStartTime).toLong()

            // Set before the player call, so observers see the track as playing even if that call
            // then fails.
            isTrackPlaying = true

            playTrack(
                track = event.track,
                offset = trackOffset)
        }
    }

    private fun playTrack(track: Track, offset: Long, isUnplayable: Boolean = false): Completable {
        return Completable.defer {
            if (show == null) return@defer Completable.error(IllegalStateException("No show."))

            // TODO: This is not how iOS handles replacement tracks.
            Timber.i("Playing track at offset: $offset.")

            if (track.isPlayable && !isUnplayable) {
                // A playback error retries through the replacement branch by calling again with
                // isUnplayable set.
                musicPlayerDelegate.play(track, offset).onErrorResumeNext {
                    Timber.w("Track wouldn't play, attempting replacement.")
                    Timber.w(it)
                    playTrack(track, offset, true)
                }
            } else {
                // An empty replacement list completes without playing anything and without
                // starting a replacement timer.
                getReplacementTrack.getReplacementTrackFor().flatMapCompletable { replacementTracks ->
                    val replacementTrack = replacementTracks.firstOrNull() ?: return@flatMapCompletable Completable.complete()

                    Timber.i("Got replacement track, attempting to play: $replacementTrack.")

                    // The replacement starts from its beginning, and its timer starts only after
                    // the player call completes.
                    musicPlayerDelegate.play(replacementTrack).doOnComplete {
                        startTimerForReplacement(replacementTrack, track)
                    }
                }
            }
        }
    }

    private fun startTimerForReplacement(replacementTrack: Track, originalTrack: Track) {
        // One-shot timer for the replacement's duration; when it fires it disposes the manifest
        // event timer, so that timer handles no further events.
        replacementTimerSubscription = Observable
            .timer(replacementTrack.duration, TimeUnit.MILLISECONDS)
            .doOnNext {
                Timber.i("Next event timer ended, cancelling timers.")
                cancelTimers(shouldCancelReplacement = false)
            }
            .flatMapSingle {
                Timber.i("Playing original track.")
                playTrack(track = originalTrack, offset = 0, isUnplayable = true).toSingleDefault(Unit)
            }
            .subscribe({
                Timber.i("Did handle replacement timer.")
            }, {
                Timber.e(it)
            })
    }

    private fun handleTrackPause(event: TrackEvent, timeSinceLastEvent: Int): Completable {
        return Completable.defer {
            Timber.i("Handling pause event: $event that happened at $timeSinceLastEvent.")

            if (event.track == null) {
                Timber.w("Trying to pause trackless event.")
                return@defer Completable.complete()
            }

            // Published before the player call, matching handleTrackPlay.
            isTrackPlaying = false

            musicPlayerDelegate.pause()
        }
    }

    private fun setupTimerFor(nextEvent: TrackEvent, timeSinceLastEvent: Int) {
        // Reads the event handle just stored; null means handle never ran for this show.
        val lastEvent = lastEvent

        if (lastEvent == null) {
            Timber.e("No last event.")
            return
        }

        // Time left until the next event, measured from when the current event was handled; e.g.
        // events at 0 and 5000 with 3000 elapsed give 2000 ms. Timer-driven events pass 0 elapsed,
        // so later waits are plain gaps.
        val nextTime = (nextEvent.time - lastEvent.time - timeSinceLastEvent)

        Timber.i("Next event: $nextEvent at time: $nextTime.")

        // Overwrites the field, so cancelTimers can dispose only the newest timer.
        eventTimerSubscription = Observable
            .timer(nextTime.toLong(), TimeUnit.MILLISECONDS)
            .doOnNext {
                Timber.i("Next event timer ended, cancelling timers.")
                // Only the replacement timer is disposed, because the event timer is the one
                // emitting now and handle below stores the next timer in its place.
                cancelTimers(shouldCancelEvent = false)
            }
            .flatMapSingle {
                Timber.i("Handling next event: $nextEvent.")

                // Passing 0 because the timer fired exactly at the next event's time, so that
                // event's track starts at its own trackStartTime.
                handle(nextEvent, 0).toSingleDefault(Unit)
            }
            .subscribe({
                Timber.i("Successfully handled next event.")
            }, {
                Timber.e(it)
            })
    }
}
