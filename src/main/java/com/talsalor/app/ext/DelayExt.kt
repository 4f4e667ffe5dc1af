/*
 * Lets coroutines suspend for a java.time Duration by adding its seconds and nanosecond parts into
 * a Kotlin Duration for kotlinx delay.
 */
package com.talsalor.app.ext

import java.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

suspend inline fun delay(duration: Duration) = kotlinx.coroutines.delay(
    duration.seconds.toDuration(DurationUnit.SECONDS) +
            duration.nano.toDuration(DurationUnit.NANOSECONDS)
)
