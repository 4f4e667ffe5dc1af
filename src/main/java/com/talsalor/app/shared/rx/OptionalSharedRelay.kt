/*
 * A SharedRelay of Optional that starts as None, with setters that wrap or clear the value and
 * readers that unwrap it.
 */
package com.talsalor.app.shared.rx

import com.talsalor.app.shared.util.Optional
import io.reactivex.Observable
import io.reactivex.Single

open class OptionalSharedRelay<T> : SharedRelay<Optional<T>>(Optional.None) {
    open fun setValue(value: T) = set(Optional.create(value))
    open fun clear() = set(Optional.None)

    fun observeEvents(): Observable<T> = observe()
        .flatMap {
            when (it) {
                is Optional.Some -> Observable.just(it.element)
                is Optional.None -> Observable.empty()
            }
        }

    fun getValue(): Single<T> = observe().getElement()

    /**
     * Completes at once with the current state, because the underlying relay always holds a value.
     */
    fun isPresent(): Single<Boolean> = get().map { it is Optional.Some }
}
