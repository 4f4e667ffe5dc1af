/*
 * Keeps a replayed list of station hosts for the UI, each tagged with a display state.
 * Broadcasters, per-stream speech states and playback state are joined with combineLatest, so
 * nothing is emitted until all three have emitted at least once. After that, any change rebuilds
 * the whole list. The subscription lives in the base class's disposables.
 */
package com.talsalor.app.station.hosts.ui

import com.jakewharton.rxrelay2.BehaviorRelay
import com.talsalor.app.player.usecase.IsPlaying
import com.talsalor.app.shared.model.Broadcaster
import com.talsalor.app.shared.util.Optional
import com.talsalor.app.shared.viewmodel.BaseViewModel
import com.talsalor.app.station.active.usecase.BroadcastState
import com.talsalor.app.station.hosts.model.SpeechState
import com.talsalor.app.station.hosts.model.StationHost
import com.talsalor.app.station.hosts.store.HostSpeechStore
import io.reactivex.Observable
import io.reactivex.rxkotlin.addTo
import javax.inject.Inject

class StationHostsViewModel @Inject constructor(
  broadcastState: BroadcastState,
  hostSpeechStore: HostSpeechStore,
  isPlaying: IsPlaying
) : BaseViewModel() {

  /**
   * BehaviorRelay keeps the latest list, so a new subscriber gets the current hosts at once.
   */
  private val hosts: BehaviorRelay<List<StationHost>> = BehaviorRelay.create()

  init {
    Observable.combineLatest(
        broadcastState.broadcasters,
        hostSpeechStore.observe(),
        isPlaying.observe(),
        ::buildHosts
    )
        .subscribe(hosts::accept)
        .addTo(disposables)
  }

  fun hosts(): Observable<List<StationHost>> {
    // hide() exposes the relay as a plain Observable, so callers can't push values into it.
    return hosts.hide()
  }

  private fun buildHosts(
    broadcasters: Optional<List<Broadcaster>>,
    speechData: Map<Broadcaster.StreamId, SpeechState>,
    isPlaying: IsPlaying.State
  ): List<StationHost> {
    return when (broadcasters) {
      is Optional.Some -> {
        // The index is the broadcaster's position in the incoming list, so hosts keep the order
        // the broadcasters had.
        broadcasters.element
            .mapIndexed { index, broadcaster ->
              StationHost(
                  broadcaster,
                  index,
                  toHostState(broadcaster, speechData, isPlaying)
              )
            }
      }
      is Optional.None -> listOf()
    }
  }

  private fun toHostState(
    broadcaster: Broadcaster,
    speechData: Map<Broadcaster.StreamId, SpeechState>,
    isPlaying: IsPlaying.State
  ): StationHost.State {
    // Branches are checked top to bottom, so a host with no stream is Offline even if muted.
    // Speaking also needs playback to be Playing: a speaking host shows Updating while playback is
    // Updating, and Normal otherwise.
    return when {
      broadcaster.streamId == null -> StationHost.State.Offline
      broadcaster.isMuted -> StationHost.State.Muted
      speechData[broadcaster.streamId] == SpeechState.Speaking &&
          isPlaying == IsPlaying.State.Playing -> StationHost.State.Speaking
      isPlaying == IsPlaying.State.Updating -> StationHost.State.Updating
      else -> StationHost.State.Normal
    }
  }
}
