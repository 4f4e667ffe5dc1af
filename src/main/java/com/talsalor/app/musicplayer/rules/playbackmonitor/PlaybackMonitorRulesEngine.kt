package com.talsalor.app.musicplayer.rules.playbackmonitor

import com.talsalor.app.queue.QueueTrackPlayer
import com.talsalor.app.shared.rules.RulesEngine
import javax.inject.Inject

// a class to fire validator rules, enforcing correctness of our music player against our queue.
// rules are ordered by priority, and the first true rule is executed.
class PlaybackMonitorRulesEngine @Inject constructor(
    isMusicPlayerNotPlayingRule: IsMusicPlayerNotPlayingRule,
    isCorrectTrackPlayingRule: IsCorrectTrackPlayingRule,
    isTrackDriftingRule: IsTrackDriftingRule,
    private val queueTrackPlayer: QueueTrackPlayer
) : RulesEngine() {

    /**
     * Registration order sets priority: not playing, then wrong track, then drift.
     */
    init {
        addRule(isMusicPlayerNotPlayingRule)
        addRule(isCorrectTrackPlayingRule)
        addRule(isTrackDriftingRule)
    }

    /**
     * Returns whether any rule matched. play() is called only after a matched rule has executed.
     */
    suspend fun retryPlayIfValidated(): Boolean {
        val match = executeFirstValidRule()
        if (match) {
            queueTrackPlayer.play()
        }
        return match
    }

}
