/*
 * Tracks whether a show has been requested for the station the player is currently on, and sends
 * new requests. The flag lives in a relay that `observeIsRequested` first seeds from the station's
 * listener data. `request` sets the flag to true after the service call completes, so watchers see
 * it flip.
 */
package com.talsalor.app.station.active.usecase

import com.jakewharton.rxrelay2.BehaviorRelay
import com.talsalor.app.player.StationPlayer
import com.talsalor.app.shared.model.Station
import com.talsalor.app.shared.model.StationInteraction
import com.talsalor.app.shared.rx.getElement
import com.talsalor.app.shared.util.Operation
import com.talsalor.app.shared.util.toOperation
import com.talsalor.app.station.active.service.StationShowsService
import io.reactivex.Observable
import io.reactivex.Single
import javax.inject.Inject

class RequestStationShow @Inject constructor(
    private val stationShowsService: StationShowsService,
    private val stationPlayer: StationPlayer
) {

    /**
     * Has no value until it is seeded or a request succeeds; `request` treats that empty state as
     * not requested.
     */
    private val isShowRequested = BehaviorRelay.create<Boolean>()
    fun observeIsRequested(): Observable<Boolean> {
        // `startWith` runs the station lookup first, which also writes its result into the relay,
        // and then replays the relay. If the lookup yields false, the relay then replays that same
        // false, and `distinctUntilChanged` drops the repeat.
        return isShowRequested.hide()
            .startWith(isActiveStationShowRequested())
            .distinctUntilChanged()
    }

    fun request(): Single<out Operation<Unit>> {
        // A show already requested returns success without calling the service again.
        return if (isShowRequested.value == true) {
            Single.just(Operation.Success(Unit))
        } else {
            getStation()
                .flatMapCompletable {
                    stationShowsService.request(it.stationId.value)
                }
                .doOnComplete {
                    isShowRequested.accept(true)
                }
                .toOperation()
        }
    }

    private fun isActiveStationShowRequested(): Observable<Boolean> {
        // Only a listener can have a requested show, so the owner and any other interaction map to
        // false.
        return getStation().map { (it.interaction as? StationInteraction.Listener)?.showRequested == true }
            .doOnSuccess { isShowRequested.accept(it) }
            .toObservable()
    }

    private fun getStation(): Single<Station> {
        return stationPlayer.observeStation().getElement()
    }
}
