/*
 * Holds a current value that starts at defaultValue and can be set, read once, or observed, with
 * the latest value replayed to each new subscriber.
 */
package com.talsalor.app.shared.rx

import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Observable
import io.reactivex.Single

open class SharedRelay<T : Any>(defaultValue: T) {
    private val relay: BehaviorRelay<T> = BehaviorRelay.createDefault(defaultValue)

    /**
     * hide() stops observers from casting back to the relay.
     */
    fun observe(): Observable<T> = relay.hide()
    fun get(): Single<T> = observe().take(1).firstOrError()

    fun set(value: T) {
        relay.accept(value)
    }
}
