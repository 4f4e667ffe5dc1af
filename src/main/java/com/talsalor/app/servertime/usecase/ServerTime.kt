package com.talsalor.app.servertime.usecase

import com.talsalor.app.util.Lumber
import java.time.Duration
import java.time.Instant

/**
 * Device clock corrected by the last known offset to the server's clock.
 */
object ServerTime {

    private fun deviceTime(): Instant = Instant.now()

    // offset of device time relative to server time; zero until the first refresh
    private var diff = Duration.ZERO

    fun refreshDiff(serverInstant: Instant) {
        val devInstant = deviceTime()
        // This is device minus server. Device 10:00:05 against server 10:00:00 gives 5s, which
        // now() subtracts.
        diff = Duration.between(serverInstant, devInstant)
        Lumber.i("refreshDiff: diff=$diff server=$serverInstant vs device=$devInstant")
    }

    fun now(): Instant = deviceTime().minus(diff)
    fun nowMilli(): Long = now().toEpochMilli()
    /**
     * Rounds down to the whole second.
     */
    fun nowSecond(): Long = now().epochSecond
}
