/*
 * Turns the music service connection, the current station, the queued track and its info, the
 * broadcast mode and the connected service into one stream of screen states. While the service is
 * disconnected, the stream reports NoService. While it is connected, it watches the station: no
 * station gives NoMusic, and a station gives the live combined playing state. Each switchMap drops
 * its previous inner stream when its source changes. Playback progress passes through separately,
 * untouched.
 */
package com.talsalor.app.station.active.ui

import com.talsalor.app.player.QueuePlayer
import com.talsalor.app.player.StationPlayer
import com.talsalor.app.player.info.TrackInfo
import com.talsalor.app.player.provider.MusicPlayerDelegate
import com.talsalor.app.player.provider.Service
import com.talsalor.app.shared.model.QueueTrack
import com.talsalor.app.shared.model.Track
import com.talsalor.app.shared.rx.remember
import com.talsalor.app.shared.util.Optional
import com.talsalor.app.shared.viewmodel.BaseViewModel
import com.talsalor.app.station.active.model.BroadcastMode
import com.talsalor.app.station.active.usecase.BroadcastState

import io.reactivex.Observable
import io.reactivex.rxkotlin.Observables

import javax.inject.Inject

class StationPlayingViewModel
    @Inject
    constructor(
        val musicPlayerDelegate: MusicPlayerDelegate,
        val queuePlayer: QueuePlayer,
        val stationPlayer: StationPlayer,
        val broadcastState: BroadcastState,
    ) : BaseViewModel() {
        // The four UI states, in the order they can appear: Loading, then NoService, NoMusic or
        // Playing.
        sealed class State {
            object Loading : State()

            object NoService : State()

            object NoMusic : State()

            data class Playing(
                val track: Track,
                val info: TrackInfo,
                val mode: BroadcastMode,
                val service: Service,
            ) : State()
        }

        // Exposed as-is so frequent progress ticks do not rebuild or re-compare the whole State.
        val progress: Observable<QueueTrack.Progress> = queuePlayer.progress

        // Loading until the service connection is known, then NoService, NoMusic or the playing state
        val state =
            musicPlayerDelegate
                .observeIsMusicServiceConnected()
                .distinctUntilChanged()
                .switchMap { isMusicServiceConnected ->
                    isMusicServiceConnected.let {
                        // The upstream distinctUntilChanged means a repeated true or false does
                        // not resubscribe the station stream.
                        if (it) {
                            stationPlayer
                                .observeStation()
                                .distinctUntilChanged()
                                .switchMap { station ->
                                    when (station) {
                                        // A connected service with no station shows NoMusic
                                        // without consulting the queue.
                                        Optional.None -> Observable.just(State.NoMusic)
                                        is Optional.Some -> observePlayingState()
                                    }
                                }
                        } else {
                            // The station stream is dropped here, so station updates are ignored
                            // while disconnected.
                            Observable.just(State.NoService)
                        }
                    }
                }
                .distinctUntilChanged()
                .startWith(State.Loading)
                .remember(disposables)

        // combineLatest emits nothing until all four sources have emitted at least once, then
        // emits again on any change; the outer distinctUntilChanged compares Playing by data-class
        // equality, so identical combinations are dropped.
        private fun observePlayingState(): Observable<State> =
            Observables.combineLatest(
                queuePlayer.observeTrack(),
                queuePlayer.observeTrackInfo(),
                broadcastState.broadcastMode,
                musicPlayerDelegate.musicServiceConnected,
            ) { trackOpt, infoOpt, broadcastMode, musicService ->
                if (trackOpt is Optional.Some && infoOpt is Optional.Some) {
                    State.Playing(
                        trackOpt.element,
                        infoOpt.element,
                        broadcastMode,
                        musicService,
                    )
                } else {
                    // A track without info, or info without a track, still counts as NoMusic, e.g.
                    // Some(track) with None info.
                    State.NoMusic
                }
            }
    }
