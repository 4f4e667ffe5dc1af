/*
 * Places a track on the clock between startTime and endTime and measures playback progress as a
 * fraction of the track's duration, with a helper that turns a fraction back into an absolute
 * amount.
 */
package com.talsalor.app.shared.model

import com.talsalor.app.shared.util.now
import kotlin.math.roundToLong

data class QueueTrack(
    val id: Long,
    val shouldRepeat: Boolean,
    val isGenerated: Boolean,
    val track: Track,
    val startTime: Long,
    val endTime: Long
) {
    data class Progress(val fraction: Float) {
        /**
         * Float division, so a zero total gives NaN or infinity instead of throwing.
         */
        constructor(current: Long, total: Long) : this(current.toFloat() / total)
        constructor(current: Int, total: Int) : this(current.toFloat() / total)

        /**
         * Example: fraction 0.25 of total 200 rounds to 50, and the result is clamped to the range
         * 0 to total.
         */
        fun toAbsolute(total: Long) = (total * fraction).roundToLong().coerceIn(0, total)

        companion object {
            val ZERO = Progress(0.0f)
        }
    }

    val duration get() = track.duration
    val offset get() = now() - startTime
    val remainingDuration get() = (endTime - now()).coerceAtLeast(0)

    /**
     * remainingDuration is floored at zero, so after endTime this reports the full fraction 1.0.
     */
    fun progress() = Progress(duration - remainingDuration, duration)
    fun isAboutToStartOrToEnd(): Boolean {
        val progress = progress()
        // True within the first or last 2% of the track, and also before startTime, when the
        // fraction is negative.
        return progress.fraction < 0.02 || progress.fraction > 0.98
    }
}
