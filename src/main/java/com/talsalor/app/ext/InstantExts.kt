/*
 * Lenient before-check: with the 1 s default, instants under 1 s after other still count.
 */
package com.talsalor.app.ext

import java.time.Duration
import java.time.Instant

fun Instant.isBeforeLenient(
    other: Instant,
    leniency: Duration = Duration.ofSeconds(1),
): Boolean = minus(leniency).isBefore(other) || this == other
