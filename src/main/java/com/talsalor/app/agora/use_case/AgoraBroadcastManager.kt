/*
 * Keeps an Agora voice channel in step with the broadcaster list. handleBroadcasters decides
 * whether to join, stay in or leave the channel from mute state, self-broadcasting and guest
 * promotion, and AgoraChannelRepository records which channel is joined. onStart preloads the
 * channel and starts a token-refresh collector, and joining also starts a speaking-state
 * collector. Both collectors run in one scope on a SupervisorJob, so stopAndClearData can leave
 * the channel and cancel them while the scope stays usable for later launches.
 */
package com.talsalor.app.agora.use_case

import com.talsalor.app.agora.repository.AgoraChannelRepository
import com.talsalor.app.broadcast.reducer.BroadcastReducer
import com.talsalor.app.broadcast.use_case.VoiceBroadcastManger
import com.talsalor.app.ext.className
import com.talsalor.app.station.model.business.BroadcastVoiceProvider
import com.talsalor.app.station.model.business.Broadcaster
import com.talsalor.app.util.Lumber

import javax.inject.Inject

import kotlinx.collections.immutable.ImmutableCollection
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class AgoraBroadcastManager @Inject constructor(
    private val agoraListenerUseCase: AgoraListenerUseCase,
    private val agoraBroadcastingUseCase: AgoraBroadcastingUseCase,
    private val broadcastReducer: BroadcastReducer,
    private val agoraChannelRepository: AgoraChannelRepository
) : VoiceBroadcastManger {

    /**
     * Checked on each join so that at most one active speaking-state collector runs at a time.
     */
    private var observeBroadcastersJob: Job? = null

    /**
     * A SupervisorJob keeps one failing collector from cancelling the other, and cancelChildren
     * leaves this parent usable.
     */
    private val agoraJob = SupervisorJob()
    private val agoraScope = CoroutineScope(Dispatchers.Default + agoraJob)

    override suspend fun handleBroadcasters(broadcasters: ImmutableCollection<Broadcaster>) {
        val unmuted = broadcasters.count { !it.isMuted }
        val anyUnmuted = broadcasters.any { !it.isMuted }
        val channelName = getAgoraChannelName()
        // Order matters: the two stay cases come before anyUnmuted. With every broadcaster muted
        // (unmuted = 0), the channel is kept only while self is broadcasting or a guest promotion
        // is in progress; otherwise the else branch leaves.
        when {
            // Without an Agora provider the channel is neither joined nor left.
            channelName == null -> {
                Lumber.e("handleBroadcasters: channelName is null")
            }

            !anyUnmuted && broadcastReducer.isSelfBroadcasting -> {
                // no unmuted broadcasters, but self is still broadcasting, stay in channel
                Lumber.i("handleBroadcasters: no broadcasters are unmuted, but self is broadcasting, staying in channel")
            }

            !anyUnmuted && agoraChannelRepository.isPromotingToGuest -> {
                // no unmuted broadcasters, but in the promotion flow, stay in channel
                Lumber.i("handleBroadcasters: no unmuted broadcasters, but promoting to guest, staying in channel")
            }

            anyUnmuted -> {
                Lumber.i("handleBroadcasters: joining $unmuted unmuted")
                joinAgoraChannelIfNeed(channelName = channelName)
            }

            else -> {
                Lumber.i("handleBroadcasters: no unmuted broadcasters, leaving channel")
                // no unmuted broadcasters, leave the channel
                leaveAgoraChannelIfNeeded()
            }
        }
    }

    override suspend fun onStart() {
        // Any provider other than Agora returns here, before preloading or starting token refresh.
        val provider = broadcastReducer.voiceProvider as? BroadcastVoiceProvider.Agora
        if (provider == null) {
            Lumber.w("expected agora voice provider, got ${broadcastReducer.voiceProvider.className}")
            return
        }

        // preload the channel
        agoraListenerUseCase.preloadChannel(provider.channelName)

        // Launched in agoraScope, so it runs until stopAndClearData cancels the scope's children.
        setupTokenRefreshHandler()
    }

    override fun stopAndClearData() {
        Lumber.d("stopAndClearData")
        leaveAgoraChannelIfNeeded()
        // Cancels both collectors; observeBroadcastersJob then reports inactive, so the next join
        // relaunches it.
        agoraJob.cancelChildren()
    }

    private fun getAgoraChannelName(): String? {
        val voiceProvider = broadcastReducer.voiceProvider

        return (voiceProvider as? BroadcastVoiceProvider.Agora)?.channelName
    }

    private suspend fun joinAgoraChannelIfNeed(channelName: String) {
        // Called even when the channel is already joined, so a cancelled collector is restarted on
        // the next call.
        observeBroadcastersAreSpeaking()
        if (channelName == agoraChannelRepository.joinedChannel) {
            Lumber.d("Already in channel $channelName")
            return
        }

        // Leaves any other joined channel before joining the new one.
        leaveAgoraChannelIfNeeded()

        agoraListenerUseCase.joinChannelToListen(channelName)
    }

    private fun observeBroadcastersAreSpeaking() {
        if (observeBroadcastersJob?.isActive == true) return
        Lumber.d("observeBroadcastersAreSpeaking")

        observeBroadcastersJob = agoraListenerUseCase.observeBroadcastersAreSpeaking()
            .launchIn(agoraScope)
    }

    /**
     * joinedChannel is the only record of membership here; clearing it after leaving makes
     * repeated calls no-ops.
     */
    private fun leaveAgoraChannelIfNeeded() {
        if (agoraChannelRepository.joinedChannel != null) {
            Lumber.i("leaving agora channel ${agoraChannelRepository.joinedChannel}")
            agoraListenerUseCase.leaveChannel()
            agoraChannelRepository.joinedChannel = null
        } else {
            Lumber.d("Not in any agora channel, no need to leave")
        }
    }

    /**
     * The trailing catch logs errors raised by the flow itself, and after that the collection
     * ends.
     */
    private fun setupTokenRefreshHandler() = agoraChannelRepository.refreshTokenFlow
        .onEach {
            // The per-item catch keeps one failed refresh from ending the collection;
            // CancellationException is rethrown so cancelling the scope still stops it.
            try {
                refreshToken()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                Lumber.e(e, "Error refreshing token: ${e.message}")
            }
        }
        .catch { e -> Lumber.e(e, "Error refreshing token: ${e.message}") }
        .launchIn(agoraScope)

    private suspend fun refreshToken() {
        // Uses a publisher token while sending audio or being promoted to guest, the same
        // conditions that keep handleBroadcasters in the channel, and a subscriber token
        // otherwise.
        if (broadcastReducer.isSelfBroadcasting || agoraChannelRepository.isPromotingToGuest) {
            agoraBroadcastingUseCase.refreshPublisherToken()
        } else {
            agoraListenerUseCase.refreshSubscriberToken()
        }
    }
}
