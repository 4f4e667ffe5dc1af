/*
 * Coordinates show playback across two players: one plays the broadcast audio and the other plays
 * the music tracks. ShowStore holds the current show, and progress and scrubbing read its
 * duration. Starting a show fetches its manifest and tracks together and merges them. The show is
 * then stored, its broadcast URL is loaded, and both players start. Pause, resume, seek and stop
 * are sent to both players at once through mergeArray.
 */
package com.talsalor.app.show.usecase

import com.jakewharton.rxrelay2.PublishRelay
import com.talsalor.app.player.info.TrackInfo
import com.talsalor.app.player.provider.spotify.usecase.GetTrackInfo
import com.talsalor.app.shared.model.QueueTrack
import com.talsalor.app.shared.model.Show
import com.talsalor.app.shared.model.Track
import com.talsalor.app.shared.rx.getElement
import com.talsalor.app.shared.util.Optional
import com.talsalor.app.show.model.PartialShowManifest
import com.talsalor.app.show.model.PartialTrackEvent
import com.talsalor.app.show.model.ShowManifest
import com.talsalor.app.show.model.TrackEvent
import com.talsalor.app.show.service.ShowService
import com.talsalor.app.show.store.ShowStore
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.rxkotlin.Observables
import io.reactivex.rxkotlin.Singles
import javax.inject.Inject
import javax.inject.Singleton
import timber.log.Timber

@Singleton
class ShowPlayer @Inject constructor(
    private val showStore: ShowStore,
    private val showService: ShowService,
    private val showMediaPlayer: ShowMediaPlayer,
    private val showTrackPlayer: ShowTrackPlayer,
    private val getTrackInfo: GetTrackInfo
) {

    /**
     * Emits only when stop is called with shouldClose set; a PublishRelay does not replay, so
     * subscribers see only signals sent after they subscribe.
     */
    private val closeRelay = PublishRelay.create<Unit>()

    fun observeShow(): Observable<Optional<Show>> = showStore.observe()

    fun observeManifest(): Observable<Optional<ShowManifest>> = showStore.observe().map {
        Optional.create(it.element()?.manifest)
    }

    fun observeTrack(): Observable<Optional<Track>> = showTrackPlayer.observeTrack()

    /**
     * switchMapSingle drops a pending lookup when a newer track arrives, so only the latest
     * track's info is emitted; an absent track yields None without a lookup.
     */
    fun observeTrackInfo(): Observable<Optional<TrackInfo>> =
        observeTrack().switchMapSingle {
            Timber.i("Updated track, will get info.")

            it.element()
                ?.let(getTrackInfo::get)
                ?: Single.just(Optional.None)
        }

    fun observeIsPlaying(): Observable<Boolean> = showMediaPlayer.observeIsPlaying()

    fun observeIsMusicPlaying(): Observable<Boolean> = showTrackPlayer.observeIsPlaying()

    fun observePlayedTime(): Observable<Long> = showMediaPlayer.observePlayedTime()

    // Without a show the total falls back to 1 to avoid a zero-length progress.
    fun observeProgress(): Observable<QueueTrack.Progress> = Observables.combineLatest(
        observeShow(),
        observePlayedTime()
    ) { show, time ->
        QueueTrack.Progress(
            time,
            show.element()?.duration ?: 1L
        )
    }

    fun observeClose(): Observable<Unit> = closeRelay.hide()

    fun duck() = showTrackPlayer.duck()

    fun unduck() = showTrackPlayer.unduck()

    fun play(show: Show): Completable = showStore.get()
        .flatMapCompletable {
            // Compares the stored show's id with the requested one: the same id completes without
            // restarting, while no show or a different show starts the new one.
            when (it.element()?.id) {
                null -> start(show)
                show.id -> Completable.complete()
                else -> start(show)
            }
        }

    private fun start(show: Show): Completable = prepareShow(show)
        .flatMapCompletable {
            Timber.i("Show prepared, starting playback.")

            // Fails before the store is touched, so the previously stored show stays in place.
            val broadcastUrl = it.allVoiceUrl ?: return@flatMapCompletable Completable.error(
                Error("No broadcast URL.")
            )

            // Stored before loading, so observers get the new show and its duration even if
            // loading or playing later fails.
            showStore.setValue(it)

            // The broadcast must finish loading before either player starts; mergeArray then runs
            // both play calls together and fails if either fails.
            showMediaPlayer.load(broadcastUrl)
                .andThen(
                    Completable.mergeArray(
                        showMediaPlayer.play(),
                        showTrackPlayer.play(it)
                    )
                )
        }

    /**
     * The store is cleared, and the close signal is sent, only after both players stop; if either
     * stop fails, neither happens.
     */
    fun stop(shouldClose: Boolean = false): Completable = Completable.mergeArray(
        showMediaPlayer.stop(),
        showTrackPlayer.stop()
    ).doOnComplete {
        showStore.clear()

        if (shouldClose) closeRelay.accept(Unit)
    }

    fun resume(): Completable = Completable.mergeArray(
        showMediaPlayer.resume(),
        showTrackPlayer.resume()
    )

    fun pause(): Completable = Completable.mergeArray(
        showMediaPlayer.pause(),
        showTrackPlayer.pause()
    )

    fun scrub(newProgress: QueueTrack.Progress): Completable = showStore.observe()
        .getElement()
        .flatMapCompletable {
            val newDuration = newProgress.toAbsolute(it.duration)

            seek(newDuration.toInt())
        }

    fun scrub(secondsDiff: Long): Completable = showStore.observe()
        .getElement()
        .flatMapCompletable {
            // Seconds are scaled to milliseconds and clamped to the show, e.g. played 30000 with
            // secondsDiff -45 gives -15000, coerced to 0.
            val newDuration = (showMediaPlayer.playedDuration + secondsDiff * 1000)
                .coerceIn(0, it.duration)
                .toInt()

            Timber.i("Show should scrub to $newDuration.")

            seek(newDuration)
        }

    /**
     * Both players seek to the same position so the music stays aligned with the broadcast.
     */
    private fun seek(to: Int): Completable = Completable.mergeArray(
        showMediaPlayer.seek(to),
        showTrackPlayer.seek(to)
    )

    /**
     * Both requests must succeed before the manifest is built; the given Show is changed in place
     * and returned.
     */
    private fun prepareShow(show: Show): Single<Show> = Singles.zip(
        getManifest(show),
        getTracks(show),
        ::prepareManifest
    ).map {
        show.apply {
            manifest = it
        }
    }

    private fun getManifest(show: Show): Single<PartialShowManifest> = showService.getManifest(show.id.value)
        .map { it.toModel() }

    private fun getTracks(show: Show): Single<List<Track>> = showService.getTracks(show.id.value)
        .map { it.getTracks() }

    private fun prepareManifest(
        partialManifest: PartialShowManifest,
        tracks: List<Track>
    ): ShowManifest {
        Timber.i("Preparing partial manifest: $partialManifest with tracks: $tracks.")

        // With duplicate track ids, the last track wins; an event whose id matches no track gets a
        // null track.
        val trackPerId = tracks.associateBy { it.id }
        val events = partialManifest.trackEvents.mapNotNull {
            Timber.i("Processing track event: $it.")
            val track = trackPerId[it.trackId]
            // Event types other than Play and Pause map to null, and mapNotNull removes them.
            val event: TrackEvent? = when (it.type) {
                PartialTrackEvent.Type.Play -> TrackEvent.Play(
                    it.trackProgress.toInt(),
                    it.time.toInt(),
                    track
                )
                PartialTrackEvent.Type.Pause -> TrackEvent.Pause(
                    it.time.toInt(),
                    track
                )
                else -> null
            }

            event
        }

        Timber.i("Prepared events: $events.")

        return ShowManifest(
            events,
            partialManifest.broadcasterEvents
        )
    }

}
