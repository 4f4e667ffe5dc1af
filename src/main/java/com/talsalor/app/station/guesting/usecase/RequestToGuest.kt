/*
 * Tracks whether the user may ask to guest on the broadcast being shown, and sends or withdraws
 * that request to the server. All of this lives in one relay. The init block sets it to
 * Unavailable or Unrequested from the broadcast, station and own-broadcaster streams, and invite
 * events reset a pending request. request and cancelRequest then move it through Requesting,
 * Requested and back. Callers should call request only from Unrequested and cancelRequest only
 * from Requested, because from any other state they get a Single that never emits.
 */
package com.talsalor.app.station.guesting.usecase

import com.jakewharton.rxrelay2.BehaviorRelay
import com.talsalor.app.player.StationPlayer
import com.talsalor.app.player.pusher.observable.AccountEvents
import com.talsalor.app.shared.model.Broadcast
import com.talsalor.app.shared.model.Station
import com.talsalor.app.shared.rx.filterMap
import com.talsalor.app.shared.util.Operation
import com.talsalor.app.shared.util.toOperation
import com.talsalor.app.shared.util.Optional
import com.talsalor.app.station.active.usecase.BroadcastState
import com.talsalor.app.station.active.usecase.OwnBroadcaster
import com.talsalor.app.station.guesting.service.BroadcastService
import com.talsalor.app.station.guesting.store.HasGuestedBefore
import com.talsalor.app.station.guesting.usecase.RequestToGuest.State.Requestable
import com.talsalor.app.station.guesting.usecase.RequestToGuest.State.Unavailable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.rxkotlin.Observables
import javax.inject.Inject
import javax.inject.Singleton
import retrofit2.HttpException

@Singleton
class RequestToGuest @Inject constructor(
    stationPlayer: StationPlayer,
    broadcastState: BroadcastState,
    private val broadcastService: BroadcastService,
    private val hasGuestedBefore: HasGuestedBefore,
    broadcastInvite: AccountEvents.BroadcastInvite,
    broadcastInviteExpired: AccountEvents.BroadcastInviteExpired,
    broadcastInviteCancelled: AccountEvents.BroadcastInviteCancelled,
    ownBroadcaster: OwnBroadcaster
) {
    /**
     * Starts as Unavailable; request and cancelRequest read its current value synchronously to
     * decide whether to act.
     */
    private val state = BehaviorRelay.createDefault<State>(Unavailable)

    init {
        val requestedBroadcast: Observable<Optional<Broadcast>> = broadcastState.broadcast
        val station: Observable<Optional<Station>> = stationPlayer.observeStation()
        val userGuesting = ownBroadcaster.broadcaster.map { it is Optional.Some }
        Observables.combineLatest(requestedBroadcast, station, userGuesting)
            .filterMap { (broadcastOptional, stationOptional, isUserGuesting) ->
                if (broadcastOptional is Optional.None) {
                    return@filterMap Unavailable
                }

                val broadcast = broadcastOptional.element()
                // The state is Unavailable when the broadcast has no id, when the station is the
                // user's own, or when the user already has a broadcaster entry.
                if (broadcast?.id == null || stationOptional.element()?.isOwn == true || isUserGuesting) {
                    return@filterMap Unavailable
                }

                // A new broadcast id resets the state to Unrequested. The same id returns null, so
                // Requesting or Requested survives repeated emissions. For example, from
                // Requested(A), a repeat of A keeps Requested, while a switch to B gives
                // Unrequested(B).
                if (broadcastOptional is Optional.Some && (state.value as? Requestable)?.broadcastId != broadcastOptional.element.id) {
                    return@filterMap Requestable.Unrequested(broadcastOptional.element.id)
                }

                // null keeps the current state
                return@filterMap null
            }
            .distinctUntilChanged()
            .subscribe { state.accept(it) }

        // An invite, expiry or cancellation event turns any Requestable state back into
        // Unrequested with the same id. Unavailable is left unchanged, and the event's payload is
        // ignored.
        Observable.merge(broadcastInvite.observe(), broadcastInviteExpired.observe(), broadcastInviteCancelled.observe())
            .subscribe {
                (state.value as? Requestable)
                    ?.broadcastId
                    ?.let { Requestable.Unrequested(it) }
                    ?.also { state.accept(it) }
            }
    }

    fun observeState(): Observable<State> = state.hide()

    fun request(): Single<Operation<Unit>> {
        // Acts only from Unrequested; from Unavailable, Requesting or Requested it returns a
        // Single that never emits.
        return (state.value as? Requestable.Unrequested)
            ?.let { requestable ->
                broadcastService.requestToGuest(requestable.broadcastId.value)
                    .doOnSubscribe {
                        // Both side effects run at subscription, not when request() is called, so
                        // nothing changes until the returned Single is subscribed.
                        hasGuestedBefore.markAsGuested()
                        state.accept(Requestable.Requesting(id = requestable.broadcastId))
                    }
                    .doOnComplete { state.accept(Requestable.Requested(id = requestable.broadcastId)) }
                    .doOnError { state.accept(Requestable.Unrequested(id = requestable.broadcastId)) }
                    .toOperation()
            }
            ?: Single.never()
    }

    fun cancelRequest(): Single<Operation<Unit>> {
        return (state.value as? Requestable.Requested)
            ?.let { requestable ->
                broadcastService.deleteRequestToGuest(requestable.broadcastId.value)
                    .doOnComplete { state.accept(Requestable.Unrequested(requestable.broadcastId)) }
                    .doOnError { error ->
                        if (error is HttpException && error.code() == 404) {
                            // Only a 404 is treated like success; any other error leaves the state
                            // at Requested.
                            state.accept(Requestable.Unrequested(requestable.broadcastId))
                        }
                    }
                    .toOperation()
            }
            ?: Single.never()
    }

    sealed class State {
        object Unavailable : State()
        /**
         * Each subclass passes its id up as broadcastId. Because they are data classes, they
         * compare by id, which lets distinctUntilChanged drop repeated states.
         */
        sealed class Requestable(val broadcastId: Broadcast.Id) : State() {
            data class Unrequested(val id: Broadcast.Id) : Requestable(broadcastId = id)
            data class Requesting(val id: Broadcast.Id) : Requestable(broadcastId = id)
            data class Requested(val id: Broadcast.Id) : Requestable(broadcastId = id)
        }
    }
}
