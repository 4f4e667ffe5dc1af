/*
 * Measures elapsed and remaining time of a timed channel upstream against server time.
 */
package com.talsalor.app.channel.model

import com.talsalor.app.live_content.model.business.Channel
import com.talsalor.app.servertime.usecase.ServerTime
import java.time.Duration
import java.time.Instant

data class UpstreamState(
    val startTime: Instant = ServerTime.now(),
    val duration: Duration,
    val channel: Channel
) {
    /**
     * Goes negative after the end: a 10s duration with 12s elapsed gives -2s.
     */
    val remainingDuration: Duration
        get() = duration.minus(Duration.between(startTime, ServerTime.now()))

    val progress: Duration
        get() = Duration.between(startTime, ServerTime.now())
}
