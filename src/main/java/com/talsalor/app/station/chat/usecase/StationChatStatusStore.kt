/*
 * Keeps the chat status for the current station as one shared stream. Each station emission
 * switches to that station's status events, starting from its initial status, while having no
 * station yields DISABLED. The scan step keeps ENABLED when REENABLED follows it. The stream is
 * built once in init for this singleton, subscribed on the io scheduler and shared through
 * remember.
 */
package com.talsalor.app.station.chat.usecase

import com.talsalor.app.player.pusher.observable.StationChatEvents
import com.talsalor.app.shared.model.Station
import com.talsalor.app.shared.response.ChatStatus
import com.talsalor.app.shared.rx.remember
import com.talsalor.app.shared.rx.filterElements
import com.talsalor.app.shared.util.Optional
import com.talsalor.app.station.active.usecase.StationStore
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import javax.inject.Singleton
import timber.log.Timber

@Singleton
class StationChatStatusStore @Inject constructor(
    stationStore: StationStore,
    private val chatStatusEvents: StationChatEvents.ChatStatusUpdated
) {

    private val _state: Observable<ChatStatus>

    val state: Observable<ChatStatus>
        get() = _state

    init {
        Timber.v("Initializing Station Chat Store")

        _state = stationStore.observeStation()
            .switchMap { station ->
                when (station) {
                    // unknown status types are dropped, keeping the current status
                    is Optional.Some -> chatStatusEvents.observe().filterElements()
                        .startWith(station.element.initialChatStatus)
                    is Optional.None -> Observable.just(ChatStatus.DISABLED)
                }
            }
            .scan { prev, next ->
                // a reset to REENABLED while already enabled stays ENABLED
                when {
                    // ENABLED then REENABLED emits ENABLED, while DISABLED then REENABLED emits
                    // REENABLED; scan passes the first item through unchanged.
                    prev == ChatStatus.ENABLED && next == ChatStatus.REENABLED -> ChatStatus.ENABLED
                    else -> next
                }
            }
            .subscribeOn(Schedulers.io())
            .remember()
    }
}
