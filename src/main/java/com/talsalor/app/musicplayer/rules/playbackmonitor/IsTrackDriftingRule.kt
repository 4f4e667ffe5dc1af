package com.talsalor.app.musicplayer.rules.playbackmonitor

import com.talsalor.app.musicplayer.MusicPlaybackController
import com.talsalor.app.queue.use_case.QueueStateUseCase
import com.talsalor.app.shared.rules.ReadOnlyRule
import com.talsalor.app.util.Lumber
import javax.inject.Inject
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlin.time.toJavaDuration

// returns true if <b> all </b> are true:
//     1) we are not currently handling a recently detected drift
//     2) we are playing a track
//     3) we are not playing an internal replacement track
//     4) if our play time in music player is too far ahead or behind
// This class is stateful, and should not be reused
class IsTrackDriftingRule @Inject constructor(
    private val musicPlaybackController: MusicPlaybackController,
    private val queueStateUseCase: QueueStateUseCase
) : ReadOnlyRule {
    companion object {
        /**
         * This is in milliseconds. After execute(), shouldRun() returns false for 10 seconds.
         */
        private const val TRACK_HANDLING_LIMIT = 10000L
        /**
         * Example: station at 40 s and player at 27 s is a 13 s gap, so it drifts. Station at 40 s
         * and player at 30 s is a 10 s gap, so it does not.
         */
        private val MAX_PLAYBACK_DRIFT_ALLOWED = 12.toDuration(DurationUnit.SECONDS).toJavaDuration()
    }

    /**
     * Zero means the first check is never locked out, because the current millis far exceed 10000.
     */
    private var lastRanAtTimeStamp: Long = 0

    override suspend fun shouldRun(): Boolean {
        // The lockout is checked first, so no player calls happen while it is active.
        if (recentlyHandledTrackDrifting()) return false
        if (!musicPlaybackController.isPlaying) return false

        val queueTrack = queueStateUseCase.queueState.value.track
        //enforces station replacement correct-time rules
        if (queueTrack?.replacement != null) return false

        // Without a queue track or elapsed time, there is nothing to compare.
        val trackElapsedTimeOnStation = queueTrack?.elapsedTime ?: return false
        val trackElapsedTimeOnMusicPlayer = musicPlaybackController.trackPosition

        // The abs() means both ahead and behind count as drift.
        val isDrifting =
            (trackElapsedTimeOnStation - trackElapsedTimeOnMusicPlayer).abs() > MAX_PLAYBACK_DRIFT_ALLOWED

        if (isDrifting) {
            Lumber.d(
                "Track drifted: trackElapsedTimeOnStation: $trackElapsedTimeOnStation " +
                        "trackElapsedTimeOnMusicPlayer $trackElapsedTimeOnMusicPlayer"
            )
        }

        return isDrifting
    }

    // Lockout window to ignore consecutive track adjustments
    override suspend fun execute() {
        lastRanAtTimeStamp = System.currentTimeMillis()
    }

    private fun recentlyHandledTrackDrifting(): Boolean {
        return System.currentTimeMillis() - lastRanAtTimeStamp < TRACK_HANDLING_LIMIT
    }
}
