/*
 * Holds the current station in a relay, so it can be read, set, observed as a stream, or used as a
 * delegated property. Each path reads or writes the same relay.
 */
package com.talsalor.app.station.active.usecase

import com.jakewharton.rxrelay2.BehaviorRelay
import com.talsalor.app.shared.model.Station
import com.talsalor.app.shared.rx.accept
import com.talsalor.app.shared.util.Optional
import io.reactivex.Observable
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.reflect.KProperty

@Singleton
class StationStore @Inject constructor() {

    /**
     * Starts as `None`, so new observers always get an immediate value, even before any station is
     * set.
     */
    private val stationRelay = BehaviorRelay.createDefault<Optional<Station>>(Optional.None)

    var station: Station?
        get() = stationRelay.value?.element()
        set(value) = stationRelay.accept(Optional.create(value))

    /**
     * Returns the relay itself, and replays the latest value to each new subscriber.
     */
    fun observeStation(): Observable<Optional<Station>>
        = stationRelay

    // Lets the store be used as a property delegate for the current station
    operator fun getValue(thisRef: Any?, property: KProperty<*>): Station? = station

    operator fun setValue(thisRef: Any?, property: KProperty<*>, value: Station?) {
        station = value
    }
}
