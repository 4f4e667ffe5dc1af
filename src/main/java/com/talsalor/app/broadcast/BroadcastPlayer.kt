/*
 * Plays broadcast audio by choosing a voice manager from the broadcast's voice provider and
 * passing it each update of the broadcaster list. resume tears down any earlier run, then collects
 * broadcastersFlow on the default dispatcher. The manager is chosen once, when collection starts,
 * and is kept in the voiceProvider field. stopAndClearData stops the manager and cancels
 * collection.
 */
package com.talsalor.app.broadcast

import com.talsalor.app.agora.use_case.AgoraBroadcastManager
import com.talsalor.app.agora.use_case.PhenixBroadcastManager
import com.talsalor.app.broadcast.reducer.BroadcastReducer
import com.talsalor.app.broadcast.use_case.VoiceBroadcastManger
import com.talsalor.app.feature.broadcast.reducer.FeatureFlagReducer
import com.talsalor.app.station.model.business.BroadcastVoiceProvider
import com.talsalor.app.util.Lumber

import dagger.Lazy

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

class BroadcastPlayer @Inject constructor(
    private val agoraBroadcastManager: Lazy<AgoraBroadcastManager>,
    private val broadcastReducer: BroadcastReducer,
    private val featureFlagReducer: FeatureFlagReducer,
    private val phenixBroadcastManager: Lazy<PhenixBroadcastManager>,
) {
    /**
     * This is null before setVoiceProvider runs and when no provider applies. Broadcaster updates
     * are then ignored.
     */
    private var voiceProvider: VoiceBroadcastManger? = null

    /**
     * A SupervisorJob stays active after cancelChildren, so the scope can be relaunched on each
     * resume.
     */
    private val broadcastPlayerJob = SupervisorJob()
    private val broadcastPlayerScope = CoroutineScope(Dispatchers.Default + broadcastPlayerJob)

    fun resume() {
        // Repeated resume calls cancel the earlier collector instead of adding another one.
        stopAndClearData()
        broadcastReducer.broadcastersFlow
            .onStart { setVoiceProvider() }
            .onEach { broadcasters -> voiceProvider?.handleBroadcasters(broadcasters) }
            .launchIn(broadcastPlayerScope)
    }

    fun stopAndClearData() {
        voiceProvider?.stopAndClearData()
        broadcastPlayerJob.cancelChildren()
    }

    private suspend fun setVoiceProvider() {
        val voiceProvider = broadcastReducer.voiceProvider
        val phenixDisabled = featureFlagReducer.isPhenixVoiceBroadcastingDisabled()
        Lumber.i("setVoiceProvider: $voiceProvider phenixDisabled=$phenixDisabled")
        // Clearing the field first stops an old manager being reused when the new provider is
        // unknown or Phenix is disabled.
        this.voiceProvider = null
        when (voiceProvider) {
            is BroadcastVoiceProvider.Agora -> {
                this.voiceProvider = agoraBroadcastManager.get()
            }

            is BroadcastVoiceProvider.Phenix -> {
                // When the flag disables Phenix, a Phenix broadcast gets no manager and its
                // broadcasters go unhandled.
                if (!phenixDisabled) {
                    this.voiceProvider = phenixBroadcastManager.get()
                } else {
                    Lumber.w("setVoiceProvider: unknown voice provider $voiceProvider")
                }
            }

            else -> {
                Lumber.w("setVoiceProvider: unknown voice provider $voiceProvider")
            }
        }

        this.voiceProvider?.onStart()
    }
}
