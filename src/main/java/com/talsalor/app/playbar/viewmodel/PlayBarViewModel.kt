/*
 * Exposes the active live-content UI state to the play bar and turns its mute and exit taps into
 * playback service commands sent through the delegate.
 */
package com.talsalor.app.playbar.viewmodel

import com.talsalor.app.base.TalsalorBaseViewModel
import com.talsalor.app.live_content.model.ActiveLiveContentUiState
import com.talsalor.app.station.repo.ActiveLiveContentUseCase
import com.talsalor.app.station.service.LiveContentPlaybackService
import com.talsalor.app.station.service.LiveContentServiceDelegate
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.StateFlow

@HiltViewModel
class PlayBarViewModel @Inject constructor(
    activeLiveContentUseCase: ActiveLiveContentUseCase,
    private val liveContentServiceDelegate: LiveContentServiceDelegate,
) : TalsalorBaseViewModel() {

    /**
     * The use case's StateFlow is passed through unchanged, with no mapping added here.
     */
    val uiState: StateFlow<ActiveLiveContentUiState> = activeLiveContentUseCase.uiState

    /**
     * True sends Resume and false sends Pause; no state is stored here, so each tap issues exactly
     * one command.
     */
    fun onMuteClick(isMuted: Boolean) {
        if (isMuted) {
            // make sure playback is active
            liveContentServiceDelegate.sendCommandToService(LiveContentPlaybackService.Action.Resume)
        } else {
            liveContentServiceDelegate.sendCommandToService(LiveContentPlaybackService.Action.Pause)
        }
    }

    /**
     * Exit sends Stop, not Pause.
     */
    fun onExitClick() {
        liveContentServiceDelegate.sendCommandToService(LiveContentPlaybackService.Action.Stop)
    }
}
