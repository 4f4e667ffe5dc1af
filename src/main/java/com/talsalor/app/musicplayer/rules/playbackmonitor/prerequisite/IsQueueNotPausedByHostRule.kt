/*
 * Read-only prerequisite that passes only while the host has not paused the queue.
 */
package com.talsalor.app.musicplayer.rules.playbackmonitor.prerequisite

import com.talsalor.app.queue.use_case.QueueStateUseCase
import com.talsalor.app.shared.rules.ReadOnlyRule
import javax.inject.Inject

class IsQueueNotPausedByHostRule @Inject constructor(
    private val queueStateUseCase: QueueStateUseCase
) : ReadOnlyRule {
    override suspend fun shouldRun(): Boolean {
        // Reads the current queue state value on every call, so a host pause is seen on the next
        // check.
        return !queueStateUseCase.queueState.value.isQueuePausedByHost
    }
}
