/*
 * Groups the four playback-monitor prerequisite rules into one engine, registering them during
 * construction so the engine holds them as soon as it is injected.
 */
package com.talsalor.app.musicplayer.rules.playbackmonitor.prerequisite

import com.talsalor.app.shared.rules.RulesEngine
import javax.inject.Inject

class PlaybackMonitorPrerequisiteRulesEngine @Inject constructor(
    isQueueNotPausedByHostRule: IsQueueNotPausedByHostRule,
    isQueuePlayerInPlayingStateRule: IsQueuePlayerInPlayingStateRule,
    isTrackAboutToEndRule: IsTrackAboutToEndRule,
    isVoiceNoteNotPlayingRule: IsVoiceNoteNotPlayingRule
) : RulesEngine() {
    /**
     * Rules are registered in the order of these calls, and RulesEngine decides how they are
     * evaluated and combined.
     */
    init {
        addRule(isQueueNotPausedByHostRule)
        addRule(isQueuePlayerInPlayingStateRule)
        addRule(isTrackAboutToEndRule)
        addRule(isVoiceNoteNotPlayingRule)
    }
}
