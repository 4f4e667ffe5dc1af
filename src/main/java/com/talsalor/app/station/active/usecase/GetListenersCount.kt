/*
 * Tracks listener counts for the station being played. Each station emission seeds the guest and
 * logged-in streams with that station's initial counts, and they then follow the matching count
 * events. total adds the latest values of the two.
 */
package com.talsalor.app.station.active.usecase

import com.talsalor.app.player.StationPlayer
import com.talsalor.app.player.pusher.observable.ListenerCountEvents
import com.talsalor.app.shared.rx.remember
import io.reactivex.Observable
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GetListenersCount
@Inject constructor(
    private val listenerCount: ListenerCountEvents.ListenerCount,
    private val guestListenerCount: ListenerCountEvents.GuestListenerCount,
    private val stationPlayer: StationPlayer,
) {

    // No station counts as 0. switchMap drops the previous station's event subscription.
    val guests: Observable<Long> = stationPlayer
        .observeStation()
        .map { it.element()?.initialGuestListenerCount ?: 0 }
        .switchMap { initialGuestCount ->
            guestListenerCount.observe()
                .map { it.count }
                .startWith(initialGuestCount)
        }
        .remember()

    val loggedInListeners: Observable<Long> = stationPlayer
        .observeStation()
        .map { station -> station.element()?.initialListenerCount ?: 0 }
        .switchMap { initialListenerCount ->
            listenerCount.observe()
                .map { it.currentListeners }
                .startWith(initialListenerCount)
        }
        .remember()

    // Emits only once both streams have emitted. For example, 12 logged-in listeners and 3 guests
    // give 15, and the sum is recomputed on every update.
    val total: Observable<Long> = Observable.combineLatest(loggedInListeners, guests)
    { listeners, guests -> listeners + guests }
        .remember()
}
