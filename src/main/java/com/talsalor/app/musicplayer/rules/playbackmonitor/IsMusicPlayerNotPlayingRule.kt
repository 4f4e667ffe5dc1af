/*
 * Read-only playback rule that fires when the queue track player reports that the music player is
 * not playing.
 */
package com.talsalor.app.musicplayer.rules.playbackmonitor

import com.talsalor.app.queue.QueueTrackPlayer
import com.talsalor.app.shared.rules.ReadOnlyRule
import javax.inject.Inject

class IsMusicPlayerNotPlayingRule @Inject constructor(
    private val queueTrackPlayer: QueueTrackPlayer
) : ReadOnlyRule {

    override suspend fun shouldRun(): Boolean {
        if (!queueTrackPlayer.isMusicPlayerPlaying()) {
            return true
        }
        return false
    }
}
