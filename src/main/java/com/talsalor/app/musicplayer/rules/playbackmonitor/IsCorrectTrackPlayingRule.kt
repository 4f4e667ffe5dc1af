/*
 * Read-only playback rule that reports a mismatch between the queue's current track and the music
 * player's current URI.
 */
package com.talsalor.app.musicplayer.rules.playbackmonitor

import com.talsalor.app.musicplayer.MusicPlaybackController
import com.talsalor.app.queue.use_case.QueueStateUseCase
import com.talsalor.app.shared.rules.ReadOnlyRule
import javax.inject.Inject

// If we're not playing the correct track, return true
class IsCorrectTrackPlayingRule @Inject constructor(
    private val musicPlaybackController: MusicPlaybackController,
    private val queueStateUseCase: QueueStateUseCase
) : ReadOnlyRule {

    override suspend fun shouldRun(): Boolean {
        //enforces station replacement correct-time rules
        if (queueStateUseCase.queueState.value.track?.replacement != null) return false
        // The comparison is null-aware. With no queued track, the result is true only if the
        // player reports some URI, and false if both sides are null.
        if (queueStateUseCase.queueState.value.track?.musicServiceTrack?.uri != musicPlaybackController.getCurrentTrackUri()) {
            return true
        }
        return false
    }
}
