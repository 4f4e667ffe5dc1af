/*
 * Polls playback in the background: a tick flow built from the interval and start delay is
 * filtered by the prerequisite rules engine, and each tick that passes asks the playback rules
 * engine to retry playing. Start and stop share one supervisor job whose scope runs on the Default
 * dispatcher.
 */
package com.talsalor.app.musicplayer

import com.talsalor.app.ext.intervalFlow
import com.talsalor.app.musicplayer.rules.playbackmonitor.PlaybackMonitorRulesEngine
import com.talsalor.app.musicplayer.rules.playbackmonitor.prerequisite.PlaybackMonitorPrerequisiteRulesEngine
import javax.inject.Inject
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class MusicPlaybackMonitor @Inject constructor(
    private val playbackMonitorPrerequisiteRulesEngine: PlaybackMonitorPrerequisiteRulesEngine,
    private val playbackMonitorRules: PlaybackMonitorRulesEngine,
) {
    companion object {
        private val MONITOR_INTERVAL = 2.seconds
        private val MONITOR_START_DELAY = 5.seconds
    }

    private val playbackMonitorJob = SupervisorJob()
    private val playbackMonitorScope = CoroutineScope(Dispatchers.Default + playbackMonitorJob)

    /**
     * Restarts monitoring: on every tick that passes the prerequisite rules, a replay is retried.
     */
    suspend fun start() {
        // Clears any earlier collector first, so calling start twice leaves one monitor running
        // instead of two.
        playbackMonitorJob.cancelChildren()
        intervalFlow(MONITOR_INTERVAL, MONITOR_START_DELAY)
            .filter { playbackMonitorPrerequisiteRulesEngine.validateAllRules() }
            .onEach { playbackMonitorRules.retryPlayIfValidated() }
            .launchIn(playbackMonitorScope)
    }

    fun stop() {
        // Cancels only the children and leaves the job active, so a later start can still launch
        // into the same scope.
        playbackMonitorJob.cancelChildren()
    }
}
