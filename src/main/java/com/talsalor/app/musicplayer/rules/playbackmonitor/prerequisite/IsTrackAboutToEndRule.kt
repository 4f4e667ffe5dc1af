/*
 * Read-only prerequisite that passes only when a track is present and not yet flagged as about to
 * end.
 */
package com.talsalor.app.musicplayer.rules.playbackmonitor.prerequisite

import com.talsalor.app.queue.use_case.QueueStateUseCase
import com.talsalor.app.shared.rules.ReadOnlyRule
import javax.inject.Inject

class IsTrackAboutToEndRule @Inject constructor(
    private val queueStateUseCase: QueueStateUseCase
) : ReadOnlyRule {
    override suspend fun shouldRun(): Boolean {
        val track = queueStateUseCase.queueState.value.track
        // A null track makes the rule return false instead of passing.
        return track != null && !track.isAboutToToEnd
    }
}
