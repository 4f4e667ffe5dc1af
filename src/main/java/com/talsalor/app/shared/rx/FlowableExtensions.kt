/*
 * Each source item emits other's latest value instead, and source items that arrive before other
 * has emitted anything are dropped.
 */
package com.talsalor.app.shared.rx

import io.reactivex.Flowable

fun <From : Any, To : Any> Flowable<From>.mapToLatestFrom(other: Flowable<To>): Flowable<To> =
    withLatestFrom(other) { _, to -> to }
