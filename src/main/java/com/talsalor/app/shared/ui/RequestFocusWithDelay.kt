/*
 * Suspends for the summed delay, then requests focus; call it from a coroutine.
 */
package com.talsalor.app.shared.ui

import androidx.compose.ui.focus.FocusRequester
import java.time.Duration
import kotlinx.coroutines.delay
import kotlin.time.Duration.Companion.nanoseconds
import kotlin.time.Duration.Companion.seconds

suspend fun FocusRequester.requestFocusToShowKeyboard(
    duration: Duration = Duration.ofMillis(200),
    extraDuration: Duration = Duration.ofMillis(0),
) {
    val totalDelay = duration + extraDuration
    // Converts java.time to Kotlin Duration: 200 ms gives 0 seconds plus 200,000,000 nanos.
    delay(totalDelay.seconds.seconds + totalDelay.nano.nanoseconds)
    requestFocus()
}
