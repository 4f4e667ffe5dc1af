/*
 * Extension properties build java.time Durations from Int or Long counts, for example 5.seconds or
 * 250L.milliseconds. A division operator returns the ratio of two Durations as a Float.
 */
package com.talsalor.app.ext

import java.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * Int counts are widened to Long before the factory call, and negative counts give negative
 * durations.
 */
val Int.nanos: Duration
    get() = Duration.ofNanos(this.toLong())

val Long.nanos: Duration
    get() = Duration.ofNanos(this)

val Int.milliseconds: Duration
    get() = Duration.ofMillis(this.toLong())

val Long.milliseconds: Duration
    get() = Duration.ofMillis(this)

val Int.seconds: Duration
    get() = Duration.ofSeconds(this.toLong())

val Long.seconds: Duration
    get() = Duration.ofSeconds(this)

val Int.minutes: Duration
    get() = Duration.ofMinutes(this.toLong())

val Long.minutes: Duration
    get() = Duration.ofMinutes(this)

val Int.hours: Duration
    get() = Duration.ofHours(this.toLong())

val Long.hours: Duration
    get() = Duration.ofHours(this)

val Int.days: Duration
    get() = Duration.ofDays(this.toLong())

val Long.days: Duration
    get() = Duration.ofDays(this)

/**
 * Both operands are rebuilt from whole seconds plus nanos so that sub-second parts count. For
 * example, 90.seconds / 1.minutes gives 1.5f.
 */
inline operator fun java.time.Duration.div(divisor: java.time.Duration): Float {
    (this.seconds.toDuration(DurationUnit.SECONDS) + this.nano.toDuration(DurationUnit.NANOSECONDS)).let { dividend ->
        (divisor.seconds.toDuration(DurationUnit.SECONDS) + divisor.nano.toDuration(DurationUnit.NANOSECONDS)).let { divisorDuration ->
            return (dividend / divisorDuration).toFloat()
        }
    }
}
