/*
 * Holds the like state of the current track and sends like or unlike requests through LikeTrack
 * when the user clicks. Each value pushed into track updates visibility, starts a fresh
 * liked-state subscription and resets the like count from the track. A click goes to either the
 * like or the unlike pipeline, depending on the current liked value. On success the local count is
 * adjusted and a Message is emitted; on failure an Error is emitted. Callers should use
 * likeClicked, which supplies the station stream before the click so the like pipeline can pair
 * the two.
 */
package com.talsalor.app.station.active.ui

import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.PublishRelay
import com.talsalor.app.player.info.TrackInfo
import com.talsalor.app.player.info.TrackInfoCache
import com.talsalor.app.shared.model.Station
import com.talsalor.app.shared.model.Track
import com.talsalor.app.shared.rx.filterElements
import com.talsalor.app.shared.rx.getElement
import com.talsalor.app.shared.rx.switch
import com.talsalor.app.shared.ui.Click
import com.talsalor.app.shared.util.Operation
import com.talsalor.app.shared.util.Optional
import com.talsalor.app.shared.viewmodel.BaseViewModel
import com.talsalor.app.station.active.usecase.LikeTrack
import io.reactivex.Observable
import io.reactivex.rxkotlin.addTo
import javax.inject.Inject

class TrackLikeViewModel @Inject constructor(
    likeTrack: LikeTrack,
    private val trackInfoCache: TrackInfoCache
) : BaseViewModel() {
    /**
     * Each call to likeClicked pushes a station stream here.
     */
    private val stationRelay: PublishRelay<Observable<Station.Id>> = PublishRelay.create()
    // Follows the most recently supplied station stream
    private val currentStation: Observable<Station.Id> = stationRelay.switch()

    /**
     * An empty Optional hides the like control; a track drives the count and liked state.
     */
    val track: BehaviorRelay<Optional<Track>> = BehaviorRelay.create()

    val likeClicks: PublishRelay<Click> = PublishRelay.create()

    private val isVisible: BehaviorRelay<Boolean> = BehaviorRelay.createDefault(false)
    /**
     * Set from the track's biteCount, then changed locally after each successful like or unlike.
     */
    private val likes: BehaviorRelay<Long> = BehaviorRelay.create()
    /**
     * Stays empty until LikeTrack reports; while empty, both click filters reject the click, so
     * clicks are ignored.
     */
    private val liked: BehaviorRelay<Boolean> = BehaviorRelay.create()
    private val messages: PublishRelay<TrackLikeViewModel.Message> = PublishRelay.create()
    private val errors: PublishRelay<TrackLikeViewModel.Error> = PublishRelay.create()

    init {
        track
            .subscribe { isVisible.accept(it is Optional.Some) }
            .addTo(disposables)

        // switchMap drops the observation of the previous track, so liked reflects only the newest
        // track.
        track
            .filterElements()
            .switchMap { likeTrack.observe(it.id) }
            .subscribe(liked)
            .addTo(disposables)

        track
            .filterElements()
            .subscribe { likes.accept(it.biteCount) }
            .addTo(disposables)

        // If no station has been emitted yet, withLatestFrom drops the click, so likeClicked
        // pushes the station first.
        likeClicks
            .filter { liked.value == false }
            .flatMapSingle { track.getElement() }
            .withLatestFrom(currentStation) { track, station -> track to station }
            .flatMapSingle { (track, station) ->
                likeTrack
                    .like(track, station)
                    .doOnSuccess {
                        when (it) {
                            is Operation.Success -> {
                                // The count goes up without a reload, for example 5 becomes 6, and
                                // a missing count starts at 0.
                                likes.accept((likes.value ?: 0) + 1L)
                                messages.accept(Message.Liked(track.getInfo()))
                            }
                            is Operation.Error -> {
                                errors.accept(Error.Like)
                            }
                        }
                    }
            }
            .subscribe()
            .addTo(disposables)

        likeClicks
            .filter { liked.value == true }
            .flatMapSingle { track.getElement() }
            .flatMapSingle { track ->
                likeTrack
                    .unlike(track)
                    .doOnSuccess {
                        when (it) {
                            is Operation.Success -> {
                                // A missing count is treated as 1, so it becomes 0, and the result
                                // never goes below zero: 0 stays 0.
                                likes.accept(((likes.value ?: 1L) - 1L).coerceAtLeast(0L))
                                messages.accept(Message.Unliked(track.getInfo()))
                            }
                            is Operation.Error -> {
                                errors.accept(Error.Unlike)
                            }
                        }
                    }
            }
            .subscribe()
            .addTo(disposables)
    }

    /**
     * The order matters: the station stream has to be in place before the click reaches
     * withLatestFrom.
     */
    fun likeClicked(currentStation: Observable<Station.Id>) {
        stationRelay.accept(currentStation)
        likeClicks.accept(Click)
    }

    fun isVisible(): Observable<Boolean> {
        return isVisible.hide()
    }

    fun likes(): Observable<Long> {
        return likes.hide()
    }

    fun liked(): Observable<Boolean> {
        return liked.hide()
    }

    fun messages(): Observable<Message> {
        return messages.hide()
    }

    fun errors(): Observable<Error> {
        return errors.hide()
    }

    /**
     * If the cache has no entry, a TrackInfo built only from the id is used.
     */
    private fun Track.getInfo(): TrackInfo {
        return trackInfoCache.get(id) ?: TrackInfo(id)
    }

    sealed class Message {
        class Liked(val trackInfo: TrackInfo) : Message()
        class Unliked(val trackInfo: TrackInfo) : Message()
    }

    enum class Error {
        Like, Unlike
    }
}
