/*
 * Coordinates live content playback (queued music, a broadcast stream and voice notes) and reacts
 * to audio focus changes by pausing or resuming it. The public calls resumeLiveContent and
 * pauseLiveContent request or abandon focus and record the user's mute choice. They then start or
 * stop the music player and the broadcast player together. Once initializeVoiceNotePlayer launches
 * its collectors, voice note state changes stop music and broadcast while a note plays, and
 * restart them when it finishes unless the user muted. Background collectors run in a private
 * scope on Dispatchers.Default.
 */
package com.talsalor.app.musicplayer

import android.content.Context
import com.talsalor.app.artist_promo.controller.VoiceNotePlaybackController
import com.talsalor.app.artist_promo.controller.VoiceNoteState
import com.talsalor.app.broadcast.BroadcastPlayer
import com.talsalor.app.broadcast.reducer.BroadcastReducer
import com.talsalor.app.broadcasting.usecase.BroadcastingPlayer
import com.talsalor.app.musicplayer.model.AudioFocusEvent
import com.talsalor.app.musicplayer.model.MusicPlayerPlaybackState
import com.talsalor.app.queue.QueueTrackPlayer
import com.talsalor.app.queue.use_case.QueueStateUseCase
import com.talsalor.app.station.repo.ActiveLiveContentUseCase
import com.talsalor.app.util.Lumber
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.take

class LiveContentPlaybackController @Inject constructor(
    private val activeLiveContentUseCase: ActiveLiveContentUseCase,
    private val queueStateUseCase: QueueStateUseCase,
    private val queueTrackPlayer: QueueTrackPlayer,
    private val musicPlaybackMonitor: MusicPlaybackMonitor,
    private val broadcastReducer: BroadcastReducer,
    private val broadcastPlayer: BroadcastPlayer,
    private val broadcastingPlayer: BroadcastingPlayer,
    private val musicDuckingController: MusicDuckingController,
    private val audioFocusUseCase: AudioFocusUseCase,
    private val voiceNotePlaybackController: VoiceNotePlaybackController,
) {
    /**
     * Parent of every collector launched in playbackControllerScope; because it is a
     * SupervisorJob, a failure in one child does not cancel the others.
     */
    private val playbackControllerJob = SupervisorJob()
    private val playbackControllerScope = CoroutineScope(Dispatchers.Default + playbackControllerJob)
    /**
     * Holds the single monitor collector; startMusicPlayer cancels the previous one before
     * replacing it, so repeated starts do not stack monitors.
     */
    private var playbackMonitorJob: Job? = null

    /**
     * Cold flow whose side effect runs only while collected in initializeVoiceNotePlayer; each
     * true emission (host unmuted) stops the auto-rotation voice note.
     */
    private val hostUnMutedFlow = broadcastReducer.isHostUnmutedFlow
        .onEach {
            if (it) voiceNotePlaybackController.stopAutoRotationVoiceNote()
        }

    /**
     * Read synchronously through value in resumeLiveContent, while the same source is collected
     * through voiceNoteStateFlow.
     */
    private val voiceNoteState = voiceNotePlaybackController.voiceNoteState
    private val voiceNoteStateFlow = voiceNotePlaybackController.voiceNoteState.onEach { state ->
        onVoiceNoteStateChange(state)
    }
    val autoRotationFlow = voiceNotePlaybackController.autoRotationFlow

    private suspend fun onAudioFocusEvent(audioFocusEvent: AudioFocusEvent) {
        // While broadcasting, focus events go only to the broadcasting handler and the normal
        // pause/resume path is skipped; if the flow ends without a value, null is not true and
        // normal handling runs.
        if (broadcastingPlayer.isBroadcasting.firstOrNull() == true) return onBroadcastingAudioFocusEvent(
            audioFocusEvent
        )

        Lumber.i("Focus event received: $audioFocusEvent")

        when (audioFocusEvent) {
            AudioFocusEvent.Loss -> pauseLiveContent()
            // A transient loss keeps focus requested, so a later Gain or GainTransient can resume
            // through resumeLiveContent.
            AudioFocusEvent.LossTransient -> pauseLiveContent(abandonFocus = false)
            AudioFocusEvent.GainTransient, AudioFocusEvent.Gain -> resumeLiveContent()
            else -> Unit
        }
    }

    private suspend fun onBroadcastingAudioFocusEvent(audioFocusEvent: AudioFocusEvent) {
        Lumber.i("Focus event received while broadcasting: $audioFocusEvent")

        when (audioFocusEvent) {
            AudioFocusEvent.Loss -> return
            // Only a transient loss reaches the broadcasting player; permanent loss and every gain
            // leave the broadcast untouched.
            AudioFocusEvent.LossTransient -> broadcastingPlayer.onBroadcastingInterrupted()
            AudioFocusEvent.GainTransient -> return
            AudioFocusEvent.Gain -> return
            else -> return
        }
    }

    private suspend fun startMusicPlayer() {
        Lumber.d("starting music player")
        // One-shot collector: ducking starts on the first Playing state seen after this call, then
        // take(1) completes it.
        queueTrackPlayer.musicPlayerPlaybackState
            .filter { it == MusicPlayerPlaybackState.Playing }
            .take(count = 1)
            .onEach { musicDuckingController.start() }
            .launchIn(playbackControllerScope)

        playbackMonitorJob?.cancel()
        // Follows every playback state: Playing starts the monitor and any other state stops it.
        playbackMonitorJob = queueTrackPlayer.musicPlayerPlaybackState.onEach {
            if (it == MusicPlayerPlaybackState.Playing) {
                musicPlaybackMonitor.start()
            } else {
                musicPlaybackMonitor.stop()
            }
        }.launchIn(playbackControllerScope)

        queueTrackPlayer.play()
    }

    /**
     * Returns without waiting; the player starts later, once for the first queue state whose track
     * has a musicServiceTrack or replacement, and never if no track qualifies.
     */
    suspend fun playMusic() {
        queueStateUseCase.queueState
            .filter { it.track?.musicServiceTrack != null || it.track?.replacement != null }
            .take(count = 1)
            .onEach { startMusicPlayer() }
            .launchIn(playbackControllerScope)
    }

    suspend fun resumeLiveContent() {
        Lumber.d("resumeLiveContent")

        // The callback launches into the controller scope because onAudioFocusEvent suspends and
        // the callback itself does not.
        audioFocusUseCase.requestFocus {
            playbackControllerScope.launch {
                onAudioFocusEvent(it)
            }
        }

        activeLiveContentUseCase.setMutedByUser(false)
        voiceNotePlaybackController.unMuteVoiceNotePlayer()

        // With a voice note on demand or auto-rotating, music and broadcast stay off; the Finished
        // branch of onVoiceNoteStateChange restarts them later.
        if (voiceNoteState.value == VoiceNoteState.OnDemand || voiceNoteState.value == VoiceNoteState.AutoRotation) return

        Lumber.d("resuming live content, voice note not playing")

        startMusicPlayer()
        broadcastPlayer.resume()
    }

    suspend fun pauseLiveContent(abandonFocus: Boolean = true) {
        Lumber.d("Pause command received, abandonFocus=$abandonFocus")

        if (abandonFocus) {
            audioFocusUseCase.abandonFocus()
        }

        // The Finished handler reads this flag, so a voice note ending after a pause does not
        // restart music or broadcast.
        activeLiveContentUseCase.setMutedByUser(true)
        stopMusic()
        broadcastPlayer.stopAndClearData()
        voiceNotePlaybackController.muteVoiceNotePlayer()
    }

    suspend fun stopLiveContent() {
        pauseLiveContent()
        // Pausing first abandons focus and stops every player before the queue player is torn
        // down.
        queueTrackPlayer.tearDown()
    }

    suspend fun stopMusic() {
        musicDuckingController.stop()
        musicPlaybackMonitor.stop()
        queueTrackPlayer.pauseAndStopPlayUpdates()
    }

    suspend fun initializeVoiceNotePlayer(
        context: Context,
    ): Job {
        withContext(Dispatchers.IO) {
            voiceNotePlaybackController.initializeVoiceNotePlayer(context)
        }
        // The collectors run as children of the caller's coroutine, so this returns once the
        // player is initialized and they still end with the caller; cancelling the returned Job
        // stops both collectors.
        return CoroutineScope(currentCoroutineContext() + Dispatchers.IO).launch {
            hostUnMutedFlow.launchIn(this)
            voiceNoteStateFlow.launchIn(this)
        }
    }

    suspend fun releaseVoiceNotePlayer() {
        voiceNotePlaybackController.releaseVoiceNotePlayer()
    }

    suspend fun playOnDemandVoiceNote() {
        voiceNotePlaybackController.playOnDemandVoiceNote()
    }

    suspend fun stopOnDemandVoiceNote() {
        voiceNotePlaybackController.stopVoiceNote()
    }

    private suspend fun onVoiceNoteStateChange(state: VoiceNoteState) {
        Lumber.d("onVoiceNoteStateChange: $state")

        when (state) {
            is VoiceNoteState.OnDemand,
            VoiceNoteState.AutoRotation,
            -> {
                // Music and broadcast are stopped before the note plays so they do not overlap it.
                stopMusic()
                broadcastPlayer.stopAndClearData()
                voiceNotePlaybackController.onPlayVoiceNote(playbackControllerScope)
            }

            is VoiceNoteState.Finished -> {
                // Takes the current mute value; for example, after pauseLiveContent set it to
                // true, a finishing note skips the restart and only onFinishVoiceNote runs.
                val isMuteByUser = activeLiveContentUseCase.isMutedByUser.first()
                if (!isMuteByUser) {
                    Lumber.d("resuming live content after voice note finished playing")
                    startMusicPlayer()
                    broadcastPlayer.resume()
                }

                // Runs whether or not playback was restarted, after the restart when the user has
                // not muted.
                voiceNotePlaybackController.onFinishVoiceNote()
            }

            is VoiceNoteState.Idle -> {
                // Do nothing
            }
        }
    }
}
