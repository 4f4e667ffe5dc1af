/*
 * Helpers for streams of Optional values that unwrap present elements, map them while keeping
 * absence, and push plain values into relays of Optional.
 */
package com.talsalor.app.shared.rx

import com.jakewharton.rxrelay2.PublishRelay
import com.talsalor.app.shared.util.Optional
import io.reactivex.Observable
import io.reactivex.Single

@Deprecated("Caution:  Never emits if the element is null, which it probably not what you expect")
fun <T> Observable<Optional<T>>.getElement(): Single<T> = filterMap { it.element() }.get()

fun <T> PublishRelay<Optional<T>>.accept(thing: T) = accept(Optional.create(thing))

/**
 * None items are skipped without ending the stream.
 */
fun <T> Observable<Optional<T>>.filterElements(): Observable<T> = flatMap {
    when (it) {
        is Optional.Some -> Observable.just(it.element)
        is Optional.None -> Observable.empty()
    }
}

/**
 * None passes through without calling mapper.
 */
fun <T, V> Observable<Optional<T>>.mapElements(mapper: (T) -> V?): Observable<Optional<V>> = map {
    when (it) {
        is Optional.Some -> Optional.create(mapper(it.element))
        is Optional.None -> Optional.None
    }
}
