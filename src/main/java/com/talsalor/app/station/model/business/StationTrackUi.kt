/*
 * Holds a station track for display, deriving its playback progress from server time on each read
 * rather than storing it.
 */
package com.talsalor.app.station.model.business

import com.talsalor.app.servertime.usecase.ServerTime
import kotlin.time.Duration.Companion.milliseconds

data class StationTrackUi(
    val talsalorTrackId: Long,
    val trackName: String,
    val artistName: String,
    val trackImage: String?,
    val likeCount: Long,
    val musicPlayerName: String,
    private val startTime: Long,
    private val duration: Long,
) {
    private val elapsedTime: Long
        get() = ServerTime.nowMilli() - startTime

    /**
     * Not clamped: 30000 ms elapsed of 120000 gives 0.25; past the end it exceeds 1, and zero
     * duration yields Infinity or NaN.
     */
    val progress: Float
        get() = elapsedTime.toFloat() / duration

    override fun toString(): String {
        val timeRemaining = (duration - elapsedTime).milliseconds

        return "TrackName: $trackName, AristName: $artistName, LikeCount: $likeCount, Duration: ${
            duration.milliseconds.toString()
        }" +
            ", ElapsedTime: ${elapsedTime.milliseconds}, TimeRemaining: $timeRemaining"
    }
}
