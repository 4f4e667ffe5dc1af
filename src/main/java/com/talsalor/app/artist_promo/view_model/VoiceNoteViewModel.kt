/*
 * Connects the voice note UI to playback. State and progress come straight from the shared player,
 * while start and stop are sent to the playback service as commands rather than calls on the
 * player.
 */
package com.talsalor.app.artist_promo.view_model

import androidx.compose.runtime.State

import com.talsalor.app.artist_promo.model.state.VoiceNoteUiState
import com.talsalor.app.artist_promo.player.VoiceNotePlayer
import com.talsalor.app.base.TalsalorBaseViewModel
import com.talsalor.app.station.service.LiveContentPlaybackService
import com.talsalor.app.station.service.LiveContentServiceDelegate

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow

@HiltViewModel
class VoiceNoteViewModel @Inject constructor(
    private val liveContentServiceDelegate: LiveContentServiceDelegate,
    private val voiceNotePlayer: VoiceNotePlayer
) : TalsalorBaseViewModel() {
    val voiceNoteUiState: State<VoiceNoteUiState> = voiceNotePlayer.voiceNoteState
    /**
     * This is the player's own flow, not a copy, so a write through this property also changes the
     * player's progress.
     */
    val audioPlayerProgress: MutableStateFlow<Float> = voiceNotePlayer.audioPlayerProgress

    fun onClose() {
        liveContentServiceDelegate.sendCommandToService(
            LiveContentPlaybackService.Action.StopOnDemandVoiceNote
        )
    }

    fun onDemandClick() {
        // Progress is reset before the start command is sent, so the reset comes ahead of the new
        // playback.
        voiceNotePlayer.resetProgress()
        liveContentServiceDelegate.sendCommandToService(
            LiveContentPlaybackService.Action.StartOnDemandVoiceNote
        )
    }
}
