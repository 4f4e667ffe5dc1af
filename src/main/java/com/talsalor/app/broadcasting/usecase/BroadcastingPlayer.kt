/*
 * Lets this device join a live broadcast as a guest and then control its mute, suspend and stop
 * state. It picks a voice backend from the broadcast's provider and a feature flag, joins through
 * that backend, and records mute, suspend and stop state in the repository. Join must run first,
 * because mute, unmute and stop act on the manager chosen during join; with no manager they only
 * log a warning. Join failures are published as display errors on a state flow, which stay until
 * clearError is called. Loading and interruption state come straight from the repository.
 */
package com.talsalor.app.broadcasting.usecase

import com.talsalor.app.agora.broadcasting.AgoraBroadcastingManager
import com.talsalor.app.audio.AudioModeManager
import com.talsalor.app.broadcast.reducer.BroadcastReducer
import com.talsalor.app.broadcasting.model.BroadcastingInvite
import com.talsalor.app.broadcasting.repo.BroadcastingRepo
import com.talsalor.app.feature.broadcast.reducer.FeatureFlagReducer
import com.talsalor.app.shared.model.DisplayError
import com.talsalor.app.shared.model.parseDisplayError
import com.talsalor.app.station.model.business.BroadcastVoiceProvider
import com.talsalor.app.util.Lumber

import dagger.Lazy

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map

@Singleton
class BroadcastingPlayer @Inject constructor(
    private val agoraBroadcastingManager: AgoraBroadcastingManager,
    private val audioModeManager: AudioModeManager,
    private val broadcastingRepo: BroadcastingRepo,
    private val broadcastReducer: BroadcastReducer,
    private val featureFlagReducer: FeatureFlagReducer,
    private val phenixBroadcastingManager: Lazy<PhenixBroadcastingManager>
) {
    /**
     * Set only by setBroadcastingManager during joinBroadcast. It is null when the provider is
     * unsupported, and it keeps the last choice until the next join.
     */
    private var broadcastingManager: BroadcastingManager? = null

    private val _joinBroadcastError: MutableStateFlow<DisplayError?> = MutableStateFlow(null)
    val joinBroadcastError: StateFlow<DisplayError?> = _joinBroadcastError

    /**
     * A self-broadcaster that exists but is suspended counts as not broadcasting, so
     * setSuspended(true) turns this false without removing the broadcaster.
     */
    val isBroadcasting: Flow<Boolean> = broadcastingRepo.selfBroadcaster.map { it != null && !it.isSuspended }
    val isBroadcastLoading: StateFlow<Boolean> = broadcastingRepo.isLoading
    val broadcastingInterrupted: StateFlow<Boolean> = broadcastingRepo.broadcastingInterrupted

    suspend fun joinBroadcast(invite: BroadcastingInvite) {
        broadcastingRepo.clearInvite()
        broadcastingRepo.setLoading(true)
        // The manager is chosen again on every join, so a provider change between broadcasts takes
        // effect. If no manager is chosen, checkNotNull throws and the catch handles it like any
        // other join failure.
        setBroadcastingManager()
        try {
            checkNotNull(broadcastingManager) { "BroadcastingManager not initialized" }
                .joinBroadcastAsGuest(invite)
            broadcastingRepo.setLoading(false)
        } catch (e: Exception) {
            Lumber.e(e, "error joining broadcast")
            // After a failed join, audio returns to normal mode, loading ends and the invite is
            // declined.
            _joinBroadcastError.emit(e.parseDisplayError())
            audioModeManager.setNormalMode()
            broadcastingRepo.setLoading(false)
            broadcastingRepo.declineInvite(invite.id)
        }
    }

    suspend fun mute() {
        Lumber.i("mute")

        // Audio is paused locally before the server call, so the user goes quiet at once. If there
        // is no manager, the repository is still told.
        broadcastingManager?.pauseAudio()
            ?: Lumber.w("mute: no manager")

        try {
            broadcastingRepo.setMute(true)
        } catch (e: Exception) {
            // The server was not told, so the audio goes on, as the mute state still says.
            Lumber.e(e, "mute failed")
            broadcastingManager?.resumeAudio()
        }
    }

    suspend fun unmute() {
        Lumber.i("unmute")

        broadcastingManager?.resumeAudio()
            ?: Lumber.w("unmute: no manager")

        // Communication mode is switched before the server call and is not reverted if that call
        // fails.
        audioModeManager.setCommunicationMode()
        try {
            broadcastingRepo.setMute(false)
        } catch (e: Exception) {
            // The server was not told, so the audio stays paused, as the mute state still says.
            Lumber.e(e, "unmute failed")
            broadcastingManager?.pauseAudio()
        }
    }

    suspend fun stop(shouldCallBroadcastApi: Boolean) {
        Lumber.i("stop")
        audioModeManager.setNormalMode()

        try {
            // Both calls share one try, so if the manager's stop throws, the repository stop is
            // skipped. Audio mode has already been set to normal by this point either way.
            broadcastingManager?.stop()
                ?: Lumber.w("stop: no manager")
            broadcastingRepo.stop(shouldCallBroadcastApi)
        } catch (e: Exception) {
            Lumber.e(e, "stop failed")
        }
    }

    fun allowUnmute() = broadcastingRepo.onAllowUnmute(true)

    fun disallowUnmute() = broadcastingRepo.onAllowUnmute(false)

    fun clearError() {
        _joinBroadcastError.value = null
    }

    suspend fun onReconnectBroadcasting() {
        broadcastingRepo.setSuspended(false)
    }

    suspend fun onBroadcastingInterrupted() {
        // set the state to suspended, then mute
        broadcastingRepo.setSuspended(true)
        // The suspended state is set before mute runs, so isBroadcasting already reads false while
        // mute executes.
        mute()
    }

    private fun setBroadcastingManager() {
        val voiceProvider: BroadcastVoiceProvider? = broadcastReducer.voiceProvider
        val phenixDisabled = featureFlagReducer.isPhenixVoiceBroadcastingDisabled()

        Lumber.i("setBroadcastingManager: $voiceProvider phenixDisabled=$phenixDisabled")

        // Agora is used whenever it is named. Phenix is used only when its flag is not disabled,
        // and only then is its manager obtained through the dagger Lazy. Any other provider, or a
        // null one, leaves no manager.
        broadcastingManager = when (voiceProvider) {
            is BroadcastVoiceProvider.Agora -> {
                agoraBroadcastingManager
            }
            is BroadcastVoiceProvider.Phenix -> {
                if (phenixDisabled) {
                    Lumber.w("setBroadcastingManager: unknown voice provider $voiceProvider")
                    null
                } else {
                    phenixBroadcastingManager.get()
                }
            }
            else -> {
                Lumber.w("setBroadcastingManager: unknown voice provider $voiceProvider")
                null
            }
        }
    }
}
