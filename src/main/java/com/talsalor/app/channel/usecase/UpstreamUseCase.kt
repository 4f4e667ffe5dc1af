/*
 * Schedules a move to the active channel ("upstream") after a broadcast ends. onBroadcastEnd works
 * out a wait time, publishes it together with the channel in upstreamState, and sends a scheduling
 * command to the playback service. clear resets the published state. Being a singleton, one
 * instance holds this state for every caller.
 */
package com.talsalor.app.channel.usecase

import com.talsalor.app.channel.model.UpstreamState
import com.talsalor.app.musicplayer.MusicServiceConnectedUseCase
import com.talsalor.app.queue.repository.QueueRepository
import com.talsalor.app.station.repo.ActiveLiveContentUseCase
import com.talsalor.app.station.service.LiveContentPlaybackService
import com.talsalor.app.station.service.LiveContentServiceDelegate
import com.talsalor.app.util.Lumber

import java.time.Duration

import javax.inject.Inject
import javax.inject.Singleton

import kotlin.random.Random

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.firstOrNull

@Singleton
class UpstreamUseCase @Inject constructor(
    private val activeLiveContentUseCase: ActiveLiveContentUseCase,
    private val queueRepository: QueueRepository,
    private val liveContentServiceDelegate: LiveContentServiceDelegate,
    private val musicServiceConnectedUseCase: MusicServiceConnectedUseCase,
) {
    /**
     * Null means no upstream is pending. onBroadcastEnd sets it, and only clear resets it.
     */
    private val _upstreamState = MutableStateFlow<UpstreamState?>(null)
    val upstreamState = _upstreamState.asStateFlow()

    suspend fun onBroadcastEnd() {
        // Without an active channel, neither the state nor the service command is produced.
        val channel = activeLiveContentUseCase.channel ?: run {
            Lumber.i("onBroadcastEnd: channel is null, skipping upstream")
            return
        }
        val queue = queueRepository.queueState
        // Random jitter from 0 to 1999 ms, since nextInt(2000) excludes 2000.
        val delay = Duration.ofMillis(Random.nextInt(2000).toLong())
        // Only the flow's first value is read. An empty flow or a null value counts as not
        // connected.
        val isMusicServiceConnected = musicServiceConnectedUseCase.state.firstOrNull() ?: false
        // The track's remaining time is used only when the music service is connected and a
        // remaining duration exists; otherwise the wait is 10 s. For example, 95 s remaining plus
        // 1500 ms jitter gives 96.5 s, while a disconnected service gives 11.5 s.
        val length = queue.value.track?.remainingDuration?.takeIf { isMusicServiceConnected } ?: Duration.ofSeconds(10)
        val upstreamInDelay = length.plus(delay)
        Lumber.i("upstream in $upstreamInDelay")
        // The state is published before the command is sent. The command carries the same wait in
        // milliseconds, for example 96500.
        _upstreamState.value = UpstreamState(duration = upstreamInDelay, channel = channel)
        liveContentServiceDelegate.sendCommandToService(LiveContentPlaybackService.Action.ScheduleChannelUpstream(channel.id, upstreamInDelay.toMillis()))
    }

    fun clear() {
        _upstreamState.value = null
    }
}
