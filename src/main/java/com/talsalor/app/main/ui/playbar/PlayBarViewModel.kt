/*
 * Turns the player's playing-type stream into display state and navigation events for the play
 * bar. Everything is derived from a local playingState relay that starts at None. That relay
 * drives visibility, avatar, handle and description. Open clicks are resolved against the current
 * state into a station or show id. Close clicks stop the player. All subscriptions are added to
 * disposables.
 */
package com.talsalor.app.main.ui.playbar

import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.PublishRelay
import com.talsalor.app.player.TalsalorPlayer
import com.talsalor.app.player.model.PlayingType
import com.talsalor.app.shared.model.Image
import com.talsalor.app.shared.model.Show
import com.talsalor.app.shared.model.Station
import com.talsalor.app.shared.ui.Click
import com.talsalor.app.shared.ui.clicked
import com.talsalor.app.shared.util.Optional
import com.talsalor.app.shared.viewmodel.BaseViewModel

import io.reactivex.Observable
import io.reactivex.rxkotlin.addTo

import javax.inject.Inject

import timber.log.Timber

class PlayBarViewModel @Inject constructor(
    private val talsalorPlayer: TalsalorPlayer
) : BaseViewModel() {

    /**
     * Clicks use PublishRelays, so a click reaches only the subscribers present at that moment and
     * is never replayed.
     */
    private val openClicks = PublishRelay.create<Click>()
    private val closeClicks = PublishRelay.create<Click>()

    /**
     * Defaults to false, so a subscriber sees the bar hidden before the player reports anything.
     */
    private val isVisible = BehaviorRelay.createDefault(false)
    private val avatar = BehaviorRelay.create<Optional<Image>>()
    private val handle = BehaviorRelay.create<String>()
    private val description = BehaviorRelay.create<String>()

    /**
     * Navigation targets use PublishRelays, so a view that subscribes later does not reopen an old
     * screen.
     */
    private val openStation = PublishRelay.create<Station.Id>()
    private val openShow = PublishRelay.create<Show.Id>()

    init {
        // Because this relay starts at None, each mapping below emits right away: hidden, empty
        // avatar, an empty handle and an empty description.
        val playingState = BehaviorRelay.createDefault<PlayingType>(PlayingType.None)

        talsalorPlayer.observePlayingType()
            .doOnNext { Timber.i("Player state updated: ${it::class.java.simpleName}.") }
            .subscribe(playingState::accept)
            .addTo(disposables)

        // A close event forces the bar hidden even while playingState is still non-None. The bar
        // shows again only after playingState emits a new value.
        talsalorPlayer.observeClose()
            .map { false }
            .subscribe(isVisible::accept)
            .addTo(disposables)

        playingState
            .map { it != PlayingType.None }
            .subscribe(isVisible::accept)
            .addTo(disposables)

        playingState
            .map {
                // Stations take the image from their owner and shows take it from their user. For
                // None, null is passed to Optional.create.
                Optional.create(when (it) {
                    is PlayingType.Station -> it.station.owner.imageMain
                    is PlayingType.Show -> it.show.user.imageMain
                    is PlayingType.None -> null
                })
            }
            .subscribe(avatar::accept)
            .addTo(disposables)

        playingState
            .map {
                when (it) {
                    is PlayingType.Station -> it.station.owner.handle
                    is PlayingType.Show -> it.show.user.handle
                    is PlayingType.None -> ""
                }
            }
            .subscribe(handle::accept)
            .addTo(disposables)

        playingState
            .map {
                when (it) {
                    is PlayingType.Station -> it.station.description
                    is PlayingType.Show -> it.show.description ?: ""
                    is PlayingType.None -> ""
                }
            }
            .subscribe(description::accept)
            .addTo(disposables)

        // The state is read when the click happens. Each click reaches both pipelines, but ofType
        // lets at most one of them through. With None, neither fires.
        openClicks.map { playingState.value }
            .ofType(PlayingType.Station::class.java)
            .subscribe { openStation.accept(it.station.stationId) }
            .addTo(disposables)

        openClicks.map { playingState.value }
            .ofType(PlayingType.Show::class.java)
            .subscribe { openShow.accept(it.show.id) }
            .addTo(disposables)

        // Each close click stops the player with the argument true.
        closeClicks
            .flatMapCompletable { talsalorPlayer.stop(true) }
            .subscribe()
            .addTo(disposables)
    }

    fun openClicked() = openClicks.clicked()

    fun closeClicked() = closeClicks.clicked()

    /**
     * hide() gives callers a plain Observable, so they cannot push values into the relay.
     */
    fun isVisible(): Observable<Boolean> = isVisible.hide()

    fun avatar(): Observable<Optional<Image>> = avatar.hide()

    fun handle(): Observable<String> = handle.hide()

    fun description(): Observable<String> = description.hide()

    fun openStation(): Observable<Station.Id> = openStation.hide()

    fun openShow(): Observable<Show.Id> = openShow.hide()
}
