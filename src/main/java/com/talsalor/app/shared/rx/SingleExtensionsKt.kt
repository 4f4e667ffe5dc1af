/*
 * Single helpers that unwrap Optional results and combine two Singles into a pair.
 */
package com.talsalor.app.shared.rx

import com.talsalor.app.shared.util.Optional
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import kotlin.Pair

/**
 * On None the Single never emits or ends, so downstream keeps waiting.
 */
fun <T> Single<Optional<T>>.filterElements(): Single<T> = flatMap {
    when (it) {
        is Optional.Some -> Single.just(it.element)
        is Optional.None -> Single.never()
    }
}

infix fun <A, B> Single<A>.pairWith(other: Single<B>): Single<Pair<A, B>> {
    return Single.zip(this, other, BiFunction { a, b -> Pair(a, b) })
}

/**
 * Uses only the first value of other and errors if other completes empty.
 */
fun <A, B> Single<A>.mapToLatestFrom(other: Observable<B>): Single<B> = pairWith(other.firstOrError()).map { it.second }
