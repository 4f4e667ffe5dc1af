package com.talsalor.app.shared.util

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

/**
 * Returns true when [this] operation is a [Operation.Success] otherwise returns false.
 *
 * @receiver Operation<T> to test.
 * @return true if the operation is successful; otherwise, false.
 */
fun <T> Operation<T>.isSuccessful(): Boolean = this is Operation.Success

/**
 * Returns true when [this] operation is a [Operation.Error] otherwise returns false.
 *
 * @receiver Operation<T> to test.
 * @return true if the operation is failed; otherwise, false.
 */
fun <T> Operation<T>.isError(): Boolean = this is Operation.Error

/**
 * Maps a Completable to a single that returns an Operation<Unit> when the Completable is completed or an
 * Operation<Unit> when an error occurs.
 *
 * @receiver Completable to convert to a successful Operation on completion or an error Operation on failure.
 * @return Single<Operation<Unit>> that returns a success or error Operation when the Completable completes or
 * errors, respectively.
 */
fun Completable.toOperation(): Single<Operation<Unit>> =
    this.toSingleDefault(Operation.Success(Unit) as Operation<Unit>)
        .onErrorReturn { Operation.Error(it) }

/**
 * Wraps [this] Single result in an Operation such that when the Single emits a result. This result is mapped to a
 * [Operation.Success] wrapping the result and if an error occurs during the Single a Operation.Error.
 *
 * @receiver the Single<T> to convert to an Operation.
 * @return a Single<Operation<T>> where when [this] Single emits a successful result this result is wrapped in
 * an Operation.Success and if there is an error from [this] Single then Operation.Error is returned.
 */
fun <T> Single<T>.toOperation(): Single<Operation<T>> =
    map<Operation<T>> { result: T -> Operation.Success(result) }
        .onErrorReturn { Operation.Error(it) }

/**
 * Chains a another Single that wraps it result inside a Operation. If [this] Single successfully returns a value of
 * type T then the result is passed to [mapper] which vends a second Single wrapping its result in an Operation as well.
 * Otherwise if [this] Single is a Error Operation that Error is simple returned wrapped in a Operation.
 *
 * @param mapper a mapping function to process the success operation element of type T and return a Single of an
 * Operation
 * @return chained Single<Operation<R>> of a different type from [this].
 */
fun <T, R> Single<Operation<T>>.flatMapIfSuccessful(
    mapper: (T) -> Single<Operation<R>>
): Single<Operation<R>> =
    flatMap { operation ->
        when (operation) {
            is Operation.Success -> mapper(operation.result)
            is Operation.Error -> Single.just(Operation.Error(operation.throwable))
        }
    }

/**
 * Transforms a Single of an Operation wrapping a value of type T to a Single that returns an Operation wrapping
 * the value of type R.  If [this] Single is a Operation.Success then the value it wraps is passed to [mapper]
 * for processing to a value of type R that is wrapped in an Operation.Success and returned by the chained Single. If
 * [this] is a Error Operation then the same error is propagated by the returned Single wrapped in an Operation.Error.
 *
 * @param mapper a mapping function to process the success operation element of type T to a related value of type R
 * that is wrapped in an Operation upon Success.
 * @return a Single<Operation<R>> wrapping a value of type R where [this] Single wraps a value of type T.
 */
fun <T, R> Single<Operation<T>>.mapIfSuccessful(
    mapper: (T) -> R
): Single<Operation<R>> =
    flatMap { operation ->
        Single.just(
            when (operation) {
                is Operation.Success -> Operation.Success(mapper(operation.result))
                is Operation.Error -> Operation.Error(operation.throwable)
            }
        )
    }

/**
 * Maps an Observable to an Observable that returns an Operation<T> when the Observable emits items or error
 * Operation<T> when an error occurs.
 *
 * @receiver Observable<T> to convert to an Observable of Operations indicating on success that the Observable
 * emitted items and an Operation<T>.
 */
fun <T> Observable<T>.toOperation(): Observable<Operation<T>> =
    map<Operation<T>> { Operation.Success(it) }
        .onErrorReturn { Operation.Error(it) }
