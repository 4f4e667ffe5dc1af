/*
 * Models a station's playback queue as a list of tracks with a start time and a pause state, and
 * derives elapsed and remaining time from the clock. While the queue is paused, the clock is
 * frozen at pauseStart, so the derived times stop changing until it resumes.
 */
package com.talsalor.app.shared.model

import com.talsalor.app.shared.util.now
import java.util.Objects

data class Queue(
    val id: Long,
    val startTime: Long = 0L,
    val isPaused: Boolean = false,
    val pauseStart: Long = 0L,
    val tracks: List<QueueTrack>,
    val totalDuration: Long = 0L,
    val stationId: Station.Id
) {
    /**
     * Example: startTime 1000, paused with pauseStart 4000 and totalDuration 10000 gives
     * elapsedTime 3000 and remainingTime 7000 for as long as it stays paused.
     */
    val currentTime get() = if (isPaused) pauseStart else now()
    val elapsedTime get() = currentTime - startTime
    /**
     * Not clamped, so this turns negative once elapsedTime passes totalDuration.
     */
    val remainingTime get() = totalDuration - elapsedTime

    // stationId takes no part in equality
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Queue) return false
        return id == other.id &&
            startTime == other.startTime &&
            isPaused == other.isPaused &&
            pauseStart == other.pauseStart &&
            tracks == other.tracks &&
            totalDuration == other.totalDuration
    }

    /**
     * Hashes only a subset of the fields that equals compares, leaving out tracks, so equal queues
     * still get the same hash.
     */
    override fun hashCode(): Int = Objects.hash(id, startTime, isPaused, pauseStart, totalDuration)

    override fun toString(): String =
        "Queue(id=$id, startTime=$startTime, isPaused=$isPaused, pauseStart=$pauseStart, queueTracks=$tracks, " +
            "totalDuration=$totalDuration, currentTime=$currentTime, elapsedTime=$elapsedTime, " +
            "remainingTime=$remainingTime)"
}
