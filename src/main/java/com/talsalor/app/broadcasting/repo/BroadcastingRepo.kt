/*
 * Keeps the local user's broadcasting session as state flows: a pending invite, the user's own
 * Broadcaster, a loading flag, an interruption flag and a thank-you signal. The join methods store
 * the Broadcaster returned by BroadcastingNetwork. The mute and suspend setters change local state
 * only after their network call returns without throwing. stop clears the session and raises the
 * thank-you signal if one was active. observeBroadcastingState merges the own broadcaster,
 * BroadcastRepository's broadcast flow and the loading flag into a single control panel state.
 */
package com.talsalor.app.broadcasting.repo

import com.talsalor.app.broadcast.repository.BroadcastRepository
import com.talsalor.app.broadcasting.model.BroadcastingControlPanelUIState
import com.talsalor.app.broadcasting.model.BroadcastingInvite
import com.talsalor.app.broadcasting.network.BroadcastingNetwork
import com.talsalor.app.station.model.business.Broadcast
import com.talsalor.app.station.model.business.BroadcastMode
import com.talsalor.app.station.model.business.Broadcaster
import com.talsalor.app.util.Lumber
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.update

@Singleton
class BroadcastingRepo @Inject constructor(
    private val broadcastRepository: BroadcastRepository,
    private val broadcastingNetwork: BroadcastingNetwork,
) {

    private val _isLoading = MutableStateFlow(false)
    val isLoading = _isLoading.asStateFlow()

    private val _broadcastingInvite = MutableStateFlow<BroadcastingInvite?>(null)
    val broadcastingInvite = _broadcastingInvite.asStateFlow()

    /**
     * Null means no prompt and Unit means show it; clearThankYouPrompt resets it to null.
     */
    private val _thankYouPrompt = MutableStateFlow<Unit?>(null)
    val showThankYouPrompt = _thankYouPrompt.asStateFlow()

    private val _selfBroadcaster = MutableStateFlow<Broadcaster?>(null)
    val selfBroadcaster = _selfBroadcaster.asStateFlow()

    private val _broadcastingInterrupted = MutableStateFlow(false)
    val broadcastingInterrupted = _broadcastingInterrupted.asStateFlow()

    suspend fun showInviteForStationId(invite: BroadcastingInvite) {
        _broadcastingInvite.emit(invite)
    }

    /**
     * Clears only an invite for the same station; with a pending invite for station 7,
     * clearInvite(8) leaves it in place.
     */
    fun clearInvite(stationId: Long) {
        _broadcastingInvite.value?.also {
            if (stationId == it.stationId) {
                clearInvite()
            }
        }
    }

    /**
     * The invite is hidden before the network call, so it stays hidden even when the decline
     * fails; that failure is only logged and not rethrown.
     */
    suspend fun declineInvite(id: Long) {
        try {
            clearInvite()
            broadcastingNetwork.declineInvite(id)
        } catch (e: Exception) {
            Lumber.e(e, "decline failed")
        }
    }

    fun clearInvite() {
        _broadcastingInvite.value = null
    }

    /**
     * If the network call throws, the exception propagates and the stored broadcaster is left
     * unchanged; joinWithAgora behaves the same.
     */
    suspend fun joinWithStreamId(
        stationId: Long,
        streamId: String
    ): Broadcaster {
        val broadcaster = broadcastingNetwork.joinBroadcastWithStreamId(stationId, streamId)
        _selfBroadcaster.emit(broadcaster)
        return broadcaster
    }

    suspend fun joinWithAgora(
        stationId: Long,
        broadcastId: Long
    ): Broadcaster {
        val broadcaster = broadcastingNetwork.joinBroadcastWithAgora(stationId, broadcastId)
        _selfBroadcaster.emit(broadcaster)
        return broadcaster
    }

    suspend fun setMute(mute: Boolean) {
        // Only after the request returns does the mute state change, as with setSuspended.
        broadcastingNetwork.setMute(mute)
        _selfBroadcaster.update { it?.copy(isMuted = mute) }
    }

    suspend fun setSuspended(suspended: Boolean) {
        broadcastingNetwork.setSuspended(suspended)
        _broadcastingInterrupted.value = suspended
    }

    fun setLoading(isLoading: Boolean) {
        _isLoading.value = isLoading
    }

    /**
     * Passing false clears local state without calling the network. If stopBroadcasting throws,
     * nothing below runs and the session stays set.
     */
    suspend fun stop(shouldCallBroadcastApi: Boolean) {
        if (shouldCallBroadcastApi) {
            broadcastingNetwork.stopBroadcasting()
        }

        // Checked before the null emit below, so the prompt appears only when a session was
        // actually active.
        if (_selfBroadcaster.value != null) {
            setShowThankYouPrompt()
        }

        _selfBroadcaster.emit(null)
        _broadcastingInterrupted.value = false
    }

    fun onAllowUnmute(canUnmute: Boolean) {
        Lumber.i("onAllowUnmute: canUnmute=$canUnmute")
        _selfBroadcaster.update { it?.copy(canUnmute = canUnmute) }
    }

    /**
     * Reports false when there is no session.
     */
    fun isMuted(): Boolean {
        return _selfBroadcaster.value?.isMuted ?: false
    }

    /**
     * combine emits only after each of the three flows has a value, then recomputes on every
     * change to any of them.
     */
    fun observeBroadcastingState(): Flow<BroadcastingControlPanelUIState> = combine(
        _selfBroadcaster,
        broadcastRepository.broadcastFlow,
        _isLoading,
        ::asBroadcastingPanelUIState
    )

    fun clearThankYouPrompt() {
        _thankYouPrompt.value = null
    }

    private fun asBroadcastingPanelUIState(
        self: Broadcaster?,
        broadcast: Broadcast,
        isLoading: Boolean,
    ): BroadcastingControlPanelUIState {
        // Branch order sets precedence: loading beats everything, then no session, then
        // music-only, then host mute. Example: not loading, MusicOnly off, canUnmute true and
        // isMuted true gives SelfMuted.
        return when {
            isLoading -> {
                BroadcastingControlPanelUIState.Loading
            }
            self == null -> {
                BroadcastingControlPanelUIState.NotBroadcasting()
            }
            broadcast.mode is BroadcastMode.MusicOnly -> {
                // Music-only broadcasts always keep the broadcaster muted
                _selfBroadcaster.update {
                    it?.copy(isMuted = true)
                }
                BroadcastingControlPanelUIState.MusicOnly
            }
            !self.canUnmute -> {
                BroadcastingControlPanelUIState.MutedByHost
            }
            self.isMuted && self.canUnmute -> {
                BroadcastingControlPanelUIState.SelfMuted
            }
            !self.isMuted && self.canUnmute -> {
                BroadcastingControlPanelUIState.MicOn
            }
            else -> error("unknown broadcasting state $self $broadcast")
        }
    }

    private suspend fun setShowThankYouPrompt() {
        // StateFlow skips equal values, so a second Unit raises no new emission until
        // clearThankYouPrompt has reset the value to null.
        _thankYouPrompt.emit(Unit)
    }
}
