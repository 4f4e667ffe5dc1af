/*
 * Keeps the observed station's current broadcast as a stream that the broadcast mode and
 * broadcaster list are derived from. The station's initial broadcast state seeds the stream.
 * Broadcast start and end events then replace the whole broadcast. Broadcaster events are folded
 * into the broadcaster list of whichever broadcast is current. Through switchMap, a new station
 * emission drops the event subscriptions made for the previous station, and a new broadcast
 * restarts the fold from its own broadcaster list.
 */
package com.talsalor.app.station.active.usecase

import com.talsalor.app.player.pusher.observable.BroadcastEvents.BroadcastEnd
import com.talsalor.app.player.pusher.observable.BroadcastEvents.BroadcastStart
import com.talsalor.app.player.pusher.observable.BroadcasterEvents.Added
import com.talsalor.app.player.pusher.observable.BroadcasterEvents.AllowedUnMute
import com.talsalor.app.player.pusher.observable.BroadcasterEvents.BroadcastModeChanged
import com.talsalor.app.player.pusher.observable.BroadcasterEvents.Muted
import com.talsalor.app.player.pusher.observable.BroadcasterEvents.Removed
import com.talsalor.app.player.pusher.observable.BroadcasterEvents.Unmuted
import com.talsalor.app.player.pusher.observable.BroadcasterEvents.Unsuspended
import com.talsalor.app.shared.model.Broadcast
import com.talsalor.app.shared.model.Broadcaster
import com.talsalor.app.shared.model.StationBroadcastState.Broadcasting
import com.talsalor.app.shared.rx.remember
import com.talsalor.app.shared.util.Optional
import com.talsalor.app.shared.util.Optional.Companion.create
import com.talsalor.app.shared.util.Optional.None
import com.talsalor.app.shared.util.Optional.Some
import com.talsalor.app.station.active.model.BroadcastMode
import com.talsalor.app.station.active.model.BroadcastMode.MusicOnly
import io.reactivex.Observable
import io.reactivex.Observable.merge
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import javax.inject.Singleton
import timber.log.Timber

@Singleton
class BroadcastState @Inject constructor(
    stationStore: StationStore,
    private val broadcastStart: BroadcastStart,
    private val broadcastEnd: BroadcastEnd,
    broadcastModeChanged: BroadcastModeChanged,
    private val broadcasterUnsuspended: Unsuspended,
    private val broadcasterAllowUnmute: AllowedUnMute,
    private val broadcasterAdded: Added,
    private val broadcasterRemoved: Removed,
    private val broadcasterMuted: Muted,
    private val broadcasterUnmuted: Unmuted,
) {

    init {
        Timber.v("Initializing broadcast Store")
    }

    /**
     * The observed station's broadcast, kept up to date with the Pusher broadcast and broadcaster events
     * @see BroadcastStart
     * @see BroadcastEnd */
    val broadcast: Observable<Optional<Broadcast>> = stationStore
        .observeStation()
        .map { station ->
            if (station is Optional.Some && station.element.initialBroadcastState is Broadcasting) {
                // Only a present station whose initial state is Broadcasting yields a broadcast;
                // the cast repeats the type check made just above.
                create((station.element.initialBroadcastState as Broadcasting).broadcast)
            } else {
                // No station, or a station that isn't broadcasting, still emits None, so a later
                // broadcast start event can replace it.
                None
            }
        }
        .switchMap { insertBroadcasterChanges(getBroadcastUpdates().startWith(it)) }
        .subscribeOn(Schedulers.io())
        .remember()

    /**
     * The mode falls back to MusicOnly when there is no broadcast. distinctUntilChanged drops
     * repeats caused by broadcaster updates that leave the mode alone. Mode change events are
     * merged after that filter, so they are not deduplicated against the broadcast's own mode.
     */
    val broadcastMode: Observable<BroadcastMode> = broadcast
        .map { if (it is Some) it.element.mode else MusicOnly }
        .distinctUntilChanged()
        .mergeWith(broadcastModeChanged.observe())

    /**
     * Null-safe access means a missing broadcast passes null into create rather than a list.
     */
    val broadcasters: Observable<Optional<List<Broadcaster>>> = broadcast
        .map { create(it.element()?.broadcasters) }

    /**
     * A start event wraps its broadcast, while an end event always becomes None. Each call builds
     * a new merged stream, once per station emission.
     */
    private fun getBroadcastUpdates(): Observable<Optional<Broadcast>> = merge(
        broadcastStart
            .observe()
            .map { create(it) },
        broadcastEnd
            .observe()
            .map { None }
    ).share()

    /**
     * Five event types carry a full broadcaster and all become Add, which means insert or replace
     * by id. Only Removed becomes Remove. A new stream is built for each broadcast the fold starts
     * from.
     */
    private fun getBroadcasterUpdates(): Observable<BroadcasterChange> = merge(
        listOf(
            broadcasterUnsuspended.observe(),
            broadcasterAdded.observe(),
            broadcasterMuted.observe(),
            broadcasterUnmuted.observe(),
            broadcasterAllowUnmute.observe(),
        )
    )
        .map<BroadcasterChange> { BroadcasterChange.Add(it) }
        .mergeWith(broadcasterRemoved.observe().map { BroadcasterChange.Remove(it) })
        .share()

    /** Applies the broadcaster additions and removals from Pusher to each broadcast */
    private fun insertBroadcasterChanges(source: Observable<Optional<Broadcast>>): Observable<Optional<Broadcast>> =
        source.switchMap {
            // For Some, scan emits the broadcast itself first and then one updated copy per
            // broadcaster event. None is passed through unchanged.
            when (it) {
                is Some -> getBroadcasterUpdates()
                    .scan(it.element) { previousBroadcast, change ->

                        var broadcasters = previousBroadcast
                            .broadcasters
                            .toMutableList()

                        // Matching is by id only. With [A(id 1), B(id 2)], an Add for id 2
                        // replaces B at index 1, and an Add for id 3 appends it. A Remove for id 1
                        // leaves [B].
                        when (change) {
                            is BroadcasterChange.Add -> broadcasters = when (val index = broadcasters
                                .indexOfFirst { previousBroadcaster -> previousBroadcaster.id == change.value.id }) {
                                -1 -> broadcasters.apply {
                                    // An id not yet in the list is appended at the end.
                                    add(
                                        change.value
                                    )
                                }

                                else -> broadcasters
                                    .toMutableList()
                                    .apply {
                                        set(index, change.value)
                                    }
                            }
                            is BroadcasterChange.Remove -> broadcasters = broadcasters.apply {
                                // Every entry with that id is removed; if the id is absent,
                                // nothing changes.
                                removeAll { broadcaster ->
                                    broadcaster.id == change.value.id
                                }
                            }
                        }

                        // The copy becomes the accumulator for the next event, so changes build on
                        // each other.
                        previousBroadcast.copy(broadcasters = broadcasters)
                    }
                    .map { updatedBroadcast -> create(updatedBroadcast) }
                else -> Observable.just(it)
            }
        }
}
