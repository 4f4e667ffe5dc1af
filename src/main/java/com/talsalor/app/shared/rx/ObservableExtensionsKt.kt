/*
 * Extension operators on RxJava Observables that pair items with other streams, drop or rewrite
 * items, and keep windows of recent values. Most simply combine standard operators, while remember
 * subscribes upstream at once by connecting its replay.
 */
package com.talsalor.app.shared.rx

import com.talsalor.app.shared.util.Optional
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.BiFunction
import io.reactivex.rxkotlin.addTo
import kotlin.Pair
import timber.log.Timber

fun <T> Observable<T>.print(message: String = "New Stream Value:") = doOnNext { Timber.i("$message -- $it") }

/**
 * Items arriving before other has emitted are dropped, here and in mapToLatestFrom, since
 * withLatestFrom has no value to pair them with.
 */
infix fun <A, B> Observable<A>.pairWithLatest(other: ObservableSource<B>): Observable<Pair<A, B>> = withLatestFrom(other, BiFunction { a, b -> Pair(a, b) })

fun <A, B> Observable<A>.mapToLatestFrom(other: Observable<B>): Observable<B> = withLatestFrom(other, BiFunction { _, b -> b })

fun <A, B> Observable<A>.filterMap(mapper: (A) -> B?): Observable<B>
        = flatMap { Observable.just(mapper(it) ?: return@flatMap Observable.empty()) }

fun <T> Observable<T>.emitWhen(predicate: (T) -> Boolean): Observable<Unit> {
    return filter { predicate(it) }.map { Unit }
}

// Connects immediately and replays the latest value to new subscribers.
fun <T> Observable<T>.remember(addTo: CompositeDisposable? = null): Observable<T> {
    return replay(1).also { it.connect().also { sub ->
            addTo?.let { sub.addTo(it) }
        }
    }
}

/**
 * Errors with NoSuchElementException if the stream completes without emitting.
 */
fun <T> Observable<T>.get(): Single<T> = take(1).firstOrError()

fun <T> Observable<Observable<T>>.switch(): Observable<T> = Observable.switchOnNext(this)

// Applies each value from other to only the next emitted item; later items pass through unchanged.
fun <A : Any, B> Observable<A>.transformOnceWith(other: Observable<B>, transformer: (A, B) -> A): Observable<A> {
    val optionalB = other.map { Optional.create(it) }.startWith(Optional.None)
    val flattened = optionalB.switchMap { optionalB -> map<Optional<B>> { Optional.None }.skip(1).startWith(optionalB) }
    // Zip pairs each source item with the next marker: Some applies transformer once, None leaves
    // the item unchanged.
    return zipWith(flattened, BiFunction { a, b ->
        when (b) {
            is Optional.Some -> transformer(a, b.element)
            else -> a
        }
    })
}

fun <T> Observable<T>.transformFirst(transformer: (T) -> T) = take(1).map(transformer).mergeWith(skip(1))

fun <T> Observable<T>.rollingBuffer(count: Int): Observable<List<T>> {
    // With count 2, items 1,2,3 give [1,2] then [2,3]; the empty seed and shorter lists are
    // filtered out.
    return scan<List<T>>(emptyList()) { prev: List<T>, new: T -> (prev + new).takeLast(count) }.filter { it.size == count }
}

// Emits (previous, current) pairs, skipping any pair with a null side.
fun <T> Observable<T>.rollingPair(initial: T? = null): Observable<Pair<T, T>> {
    // With initial null, items a,b give (null,null), (null,a), (a,b), and only (a,b) passes.
    return scan(Pair(initial, initial)) { (_, prev), next -> Pair(prev, next) }.filterMap {
        val (first, second) = it
        if (first != null && second != null) {
            Pair(first, second)
        } else {
            null
        }
    }
}
