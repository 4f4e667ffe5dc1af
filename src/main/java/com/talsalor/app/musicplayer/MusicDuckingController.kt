/*
 * Lowers and restores music volume depending on whether any broadcaster is unmuted. Broadcaster
 * updates become a true/false flag, and scan compares each flag with the previous one. Each change
 * starts a four-step volume ramp that replaces the one still running. Both the observer and the
 * ramps run in one scope, which start and stop clear.
 */
package com.talsalor.app.musicplayer

import com.talsalor.app.broadcast.repository.BroadcastRepository
import com.talsalor.app.ext.intervalFlow
import com.talsalor.app.util.Lumber
import javax.inject.Inject
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.scan
import kotlinx.coroutines.flow.take

class MusicDuckingController @Inject constructor(
    private val broadcastRepository: BroadcastRepository,
    private val musicPlaybackController: MusicPlaybackController
) {
    /**
     * SupervisorJob stays active after cancelChildren, so the scope can be reused by a later
     * start.
     */
    private val musicVolumeJob = SupervisorJob()
    private val musicVolumeScope = CoroutineScope(Dispatchers.Default + musicVolumeJob)
    private var rampJob: Job? = null

    fun start() {
        // Clears the observer and ramp from an earlier start, so that two pipelines never set the
        // volume at once.
        musicVolumeJob.cancelChildren()

        broadcastRepository.broadcastersFlow
            .map { it.broadcasters.isNotEmpty() && it.broadcasters.any { broadcaster -> !broadcaster.value.isMuted } }
            .onStart { musicPlaybackController.setVolume(1f) }
            .scan(true) { wasBroadcasting, nowBroadcasting ->
                if (wasBroadcasting != nowBroadcasting) {
                    // Cancels a ramp still in progress, so its remaining steps cannot interleave
                    // with the new ramp.
                    rampJob?.cancel()
                    rampJob = gradualVolumeChangeInterval(nowBroadcasting)
                        .onStart { Lumber.i("starting gradual change: ducked=$nowBroadcasting") }
                        .onEach { musicPlaybackController.setVolume(it) }
                        .launchIn(musicVolumeScope)
                }
                // The seed true counts as a change, so a first value of false starts a ramp after
                // the initial volume of 1.
                nowBroadcasting
            }.launchIn(musicVolumeScope)
    }

    fun stop() {
        // Cancels the observer and any ramp, leaving the volume at its last set value.
        musicVolumeJob.cancelChildren()
    }

    private fun gradualVolumeChangeInterval(ducked: Boolean) =
        intervalFlow(GradualVolumeChangeStep.milliseconds)
            .take(GradualVolumeChangeStepCount)
            .map { index ->
                val step = index.toInt() + 1
                // With ducked true, steps 1..4 give 0.25, 0.5, 0.75 and 1.0; with false, they give
                // 0.75, 0.5, 0.25 and 0.
                val measure = if (ducked) step else (GradualVolumeChangeStepCount - step)
                measure.toFloat() / GradualVolumeChangeStepCount.toFloat()
            }
}
