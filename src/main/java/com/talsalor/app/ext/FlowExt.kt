/*
 * Flow helpers: a ticking counter and shorthands for taking, defaulting and discarding values.
 */
package com.talsalor.app.ext

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.take
import kotlin.time.Duration

/**
 * Emits 0, 1, 2 and so on after initialDelay, pausing for interval after each; it never ends, so
 * collectors must cancel or limit it.
 */
fun intervalFlow(
    interval: Duration,
    initialDelay: Duration = Duration.ZERO,
): Flow<Int> = flow {
    kotlinx.coroutines.delay(initialDelay)
    var index = 0

    while (true) {
        emit(index++)
        kotlinx.coroutines.delay(interval)
    }
}

fun <T> Flow<T>.takeOnce() = take(1)

suspend fun <T> Flow<T>.firstOr(defaultValue: T) = firstOrNull() ?: defaultValue

fun <T> Flow<T>.ignoreResult() = map { }
