/*
 * Read-only prerequisite that passes only when no voice note is playing in either auto-rotation or
 * on-demand mode.
 */
package com.talsalor.app.musicplayer.rules.playbackmonitor.prerequisite

import com.talsalor.app.artist_promo.controller.VoiceNotePlaybackController
import com.talsalor.app.artist_promo.controller.VoiceNoteState
import com.talsalor.app.shared.rules.ReadOnlyRule
import javax.inject.Inject

class IsVoiceNoteNotPlayingRule @Inject constructor(
    private val voiceNotePlaybackController: VoiceNotePlaybackController
) : ReadOnlyRule {
    override suspend fun shouldRun(): Boolean {
        // The rule fails for AutoRotation and OnDemand, and any other VoiceNoteState passes,
        // including states added later.
        return voiceNotePlaybackController.voiceNoteState.value != VoiceNoteState.AutoRotation &&
                voiceNotePlaybackController.voiceNoteState.value != VoiceNoteState.OnDemand
    }
}
