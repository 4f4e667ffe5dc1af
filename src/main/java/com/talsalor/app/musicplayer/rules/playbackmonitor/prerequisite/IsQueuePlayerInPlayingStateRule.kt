/*
 * Read-only prerequisite that passes only while the queue track player reports a playing state,
 * with the whole check delegated to the player.
 */
package com.talsalor.app.musicplayer.rules.playbackmonitor.prerequisite

import com.talsalor.app.queue.QueueTrackPlayer
import com.talsalor.app.shared.rules.ReadOnlyRule
import javax.inject.Inject

class IsQueuePlayerInPlayingStateRule @Inject constructor(
    private val queueTrackPlayer: QueueTrackPlayer,
) : ReadOnlyRule {
    override suspend fun shouldRun(): Boolean {
        return queueTrackPlayer.isQueuePlayerInPlayingState()
    }
}
