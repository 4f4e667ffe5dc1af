/*
 * Keeps the latest speech state for each broadcaster stream in one app-wide map. set merges one
 * entry, and observe replays the current map and then each later one.
 */
package com.talsalor.app.station.hosts.store

import com.jakewharton.rxrelay2.BehaviorRelay
import com.talsalor.app.shared.model.Broadcaster
import com.talsalor.app.station.hosts.model.SpeechState
import io.reactivex.Observable
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class HostSpeechStore @Inject constructor() {

  private val dataRelay = BehaviorRelay.createDefault<Map<Broadcaster.StreamId, SpeechState>>(emptyMap())

  fun set(id: Broadcaster.StreamId, state: SpeechState) {
    // Builds a new map instead of changing the old one, so each emission is a separate snapshot. A
    // repeated id replaces its earlier state.
    dataRelay.accept((dataRelay.value ?: emptyMap()) + (id to state))
  }

  fun observe(): Observable<Map<Broadcaster.StreamId, SpeechState>> = dataRelay.hide()
}
