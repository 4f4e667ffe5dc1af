/*
 * Coordinates voice note playback with the music queue and exposes one state: Idle, OnDemand,
 * AutoRotation or Finished. Collecting autoRotationFlow plays a first note at start and the next
 * note at each qualifying track start. Both are skipped while the host is unmuted, the user is
 * broadcasting or loading a broadcast, or an on-demand note is playing. onPlayVoiceNote starts the
 * progress and completion collectors in a caller-supplied scope, and onFinishVoiceNote cancels
 * them and resets to Idle.
 */
package com.talsalor.app.artist_promo.controller

import android.content.Context
import com.talsalor.app.artist_promo.player.VoiceNotePlayer
import com.talsalor.app.broadcast.reducer.BroadcastReducer
import com.talsalor.app.broadcasting.usecase.BroadcastingPlayer
import com.talsalor.app.musicplayer.model.MusicPlayerPlaybackState
import com.talsalor.app.queue.QueueTrackPlayer
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

class VoiceNotePlaybackController @Inject constructor(
    private val voiceNotePlayer: VoiceNotePlayer,
    private val broadcastingPlayer: BroadcastingPlayer,
    private val broadcastReducer: BroadcastReducer,
    queueTrackPlayer: QueueTrackPlayer
) {

    private val _voiceNoteState = MutableStateFlow<VoiceNoteState>(VoiceNoteState.Idle)
    val voiceNoteState: StateFlow<VoiceNoteState> = _voiceNoteState

    /**
     * This is the queue player's own flow, so the controller sees the same track-switch emissions
     * as the queue.
     */
    private val musicPlayerPlaybackState: MutableStateFlow<MusicPlayerPlaybackState> =
        queueTrackPlayer.musicPlayerPlaybackState

    /**
     * These jobs are kept so each onPlayVoiceNote call can cancel the earlier collectors before
     * launching new ones, which prevents duplicate collection.
     */
    private var voiceNoteProgressUpdateJob: Job? = null
    private var voiceNoteCompletionJob: Job? = null

    /**
     * Progress of 1f or more marks the note Finished. This only runs while it is launched by
     * onPlayVoiceNote.
     */
    private val voiceNoteCompletionFlow: Flow<Float> = voiceNotePlayer.audioPlayerProgress.onEach {
        if (it >= 1f) {
            _voiceNoteState.value = VoiceNoteState.Finished
        }
    }

    // Plays the first voice note on start, then the next one at each track start.
    val autoRotationFlow: Flow<MusicPlayerPlaybackState>
        get() = musicPlayerPlaybackState.filter {
            // Only a track-start switch triggers a note, and only when the player reports that one
            // should play.
            it is MusicPlayerPlaybackState.SwitchingTracks
                    && it.isTrackStart
                    && voiceNotePlayer.shouldPlayVoiceNote
        }.onStart {
            voiceNotePlayer.setVoiceNoteUiInitialState()
            playFirstVoiceNote()
        }.onEach {
            playAutoRotationVoiceNote()
        }

    private val isHostUnMuted get() = broadcastReducer.isHostUnmuted

    /**
     * Only the first emission is checked, and an empty flow counts as not broadcasting.
     */
    private suspend fun isSelfBroadcasting() = broadcastingPlayer.isBroadcasting.firstOrNull() == true

    private val isSelfBroadcastLoading get() = broadcastingPlayer.isBroadcastLoading.value

    private val isOnDemandVoiceNotePlaying get() = voiceNoteState.value == VoiceNoteState.OnDemand

    /**
     * An unmuted host blocks auto-play by itself. With the host muted, any one of the other three
     * conditions still blocks it.
     */
    private suspend fun isAutoPlayDisallowed() = if (isHostUnMuted) {
        true
    } else {
        isSelfBroadcasting() || isSelfBroadcastLoading || isOnDemandVoiceNotePlaying
    }

    suspend fun playOnDemandVoiceNote() {
        // The OnDemand state is set only when the player runs the callback. That state then blocks
        // auto-rotation until the note stops.
        voiceNotePlayer.playFirstVoiceNoteWithBanner { _voiceNoteState.value = VoiceNoteState.OnDemand }
    }

    private suspend fun playFirstVoiceNote() {
        if (isAutoPlayDisallowed()) return

        voiceNotePlayer.playFirstVoiceNote { _voiceNoteState.value = VoiceNoteState.AutoRotation }
    }

    private suspend fun playAutoRotationVoiceNote() {
        if (isAutoPlayDisallowed()) return

        voiceNotePlayer.playNextVoiceNote { _voiceNoteState.value = VoiceNoteState.AutoRotation }
    }

    suspend fun stopAutoRotationVoiceNote() {
        // On-demand notes are left playing.
        if (voiceNoteState.value == VoiceNoteState.AutoRotation) stopVoiceNote()
    }

    suspend fun stopVoiceNote() {
        _voiceNoteState.value = VoiceNoteState.Finished
        voiceNotePlayer.stopVoiceNotePlayer()
    }

    fun onPlayVoiceNote(scope: CoroutineScope) {
        voiceNoteProgressUpdateJob?.cancel()
        voiceNoteCompletionJob?.cancel()
        voiceNoteProgressUpdateJob = voiceNotePlayer.progressUpdateFlow.launchIn(scope)
        voiceNoteCompletionJob = voiceNoteCompletionFlow.launchIn(scope)
    }

    fun onFinishVoiceNote() {
        _voiceNoteState.value = VoiceNoteState.Idle
        voiceNoteProgressUpdateJob?.cancel()
        voiceNoteCompletionJob?.cancel()
        // Progress collection is cancelled before the UI reset, so no late progress value can
        // overwrite the initial state.
        voiceNotePlayer.setVoiceNoteUiInitialState()
    }

    suspend fun muteVoiceNotePlayer() {
        voiceNotePlayer.mute()
    }

    suspend fun unMuteVoiceNotePlayer() {
        voiceNotePlayer.unMute()
    }

    suspend fun initializeVoiceNotePlayer(context: Context) {
        voiceNotePlayer.initializeAudioPlayer(context)
    }

    suspend fun releaseVoiceNotePlayer() {
        voiceNotePlayer.releaseAudioPlayer()
    }
}
