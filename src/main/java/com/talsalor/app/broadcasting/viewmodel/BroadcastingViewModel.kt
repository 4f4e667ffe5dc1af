/*
 * Turns broadcast UI actions into calls on the broadcasting repository and the lazily wrapped
 * player, and exposes their state flows to the screen. Accepting an invite watches the active live
 * content until its id equals the invite's station id, then joins once. That pending watch is kept
 * in one job, which a new accept or a stop cancels. Failures in decline and join are logged and
 * not rethrown, while the error flow and its dismissal both go through the player.
 */
package com.talsalor.app.broadcasting.viewmodel

import androidx.lifecycle.viewModelScope

import com.talsalor.app.base.TalsalorBaseViewModel
import com.talsalor.app.broadcasting.model.BroadcastingControlPanelUIState
import com.talsalor.app.broadcasting.model.BroadcastingInvite
import com.talsalor.app.broadcasting.repo.BroadcastingRepo
import com.talsalor.app.broadcasting.usecase.BroadcastingPlayer
import com.talsalor.app.station.repo.ActiveLiveContentUseCase
import com.talsalor.app.util.Lumber

import dagger.Lazy

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.launch

@HiltViewModel
class BroadcastingViewModel @Inject constructor(
    private val activeLiveContentUseCase: ActiveLiveContentUseCase,
    private val broadcastingRepo: BroadcastingRepo,
    private val broadcastingPlayer: Lazy<BroadcastingPlayer>,
) : TalsalorBaseViewModel() {
    private var observeState: Job? = null
    private val broadcastingControlPanelUIState = broadcastingRepo.observeBroadcastingState()
    val broadcastingIsLoading = broadcastingRepo.isLoading
    /**
     * Calling get() here creates the player when this view model is constructed, not on first use.
     */
    override val error = broadcastingPlayer.get().joinBroadcastError
    val invited = broadcastingRepo.broadcastingInvite

    fun onBroadcastingInviteDeclined(invite: BroadcastingInvite) {
        viewModelScope.launch {
            try {
                broadcastingRepo.declineInvite(invite.id)
            } catch (e: Exception) {
                Lumber.e(e, "decline failed")
            }
        }
    }

    fun onAcceptClick(invite: BroadcastingInvite) {
        val uiState = activeLiveContentUseCase.uiState

        // wait until the active live content matches the invite's station before joining
        observeState?.cancel()
        observeState = uiState
            .filter { it.liveContent?.id == invite.stationId }
            .take(1)
            .onEach { joinBroadcast(invite) }.launchIn(viewModelScope)
    }

    private fun joinBroadcast(invite: BroadcastingInvite) {
        // The join runs in its own viewModelScope coroutine, so cancelling observeState after a
        // match does not stop a join already started.
        viewModelScope.launch {
            try {
                broadcastingPlayer.get().joinBroadcast(invite)
            } catch (e: Exception) {
                Lumber.e(e, "joinBroadcast failed")
            }
        }
    }

    fun onStopBroadcasting() {
        viewModelScope.launch {
            // todo - handle error state if stop fails
            broadcastingPlayer.get().stop(true)
            // The pending accept watch is cancelled only after stop returns.
            observeState?.cancel()
        }
    }

    /**
     * Toggles mute based on the current control panel state.
     */
    fun onMuteToggle() {
        viewModelScope.launch {
            // first() reads the current state once, and states other than MicOn or SelfMuted leave
            // the mute setting unchanged.
            when (broadcastingControlPanelUIState.first()) {
                BroadcastingControlPanelUIState.MicOn -> broadcastingPlayer.get().mute()
                BroadcastingControlPanelUIState.SelfMuted -> broadcastingPlayer.get().unmute()
                else -> {
                    // noop
                }
            }
        }
    }

    fun onReconnectBroadcasting() {
        viewModelScope.launch { broadcastingPlayer.get().onReconnectBroadcasting() }
    }

    override fun onDismissError() {
        broadcastingPlayer.get().clearError()
    }
}
