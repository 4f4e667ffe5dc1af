/*
 * Exposes broadcast state from two repositories as simple properties and flows. Plain properties
 * read the repositories' current value on each access. The flow properties map broadcastersFlow,
 * so collectors see each update. Voice provider selection also checks a feature flag.
 */
package com.talsalor.app.broadcast.reducer

import com.talsalor.app.broadcast.repository.BroadcastRepository
import com.talsalor.app.broadcasting.repo.BroadcastingRepo
import com.talsalor.app.feature.broadcast.reducer.FeatureFlagReducer
import com.talsalor.app.station.model.business.Broadcast
import com.talsalor.app.station.model.business.BroadcastVoiceProvider
import com.talsalor.app.station.model.business.Broadcaster
import javax.inject.Inject
import kotlinx.collections.immutable.ImmutableCollection
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class BroadcastReducer @Inject constructor(
    private val broadcastRepository: BroadcastRepository,
    private val broadcastingRepo: BroadcastingRepo,
    private val featureFlagReducer: FeatureFlagReducer
) {
    val broadcast: Broadcast
        get() = broadcastRepository.broadcastFlow.value

    /**
     * A Phenix provider becomes NoProvider when the flag disables Phenix voice broadcasting, a
     * null provider also gives NoProvider, and any other provider passes through unchanged.
     */
    val voiceProvider: BroadcastVoiceProvider
        get() = broadcastRepository.broadcastFlow.value.voiceProvider?.let {
            if (it is BroadcastVoiceProvider.Phenix && featureFlagReducer.isPhenixVoiceBroadcastingDisabled()) {
                null
            } else {
                it
            }
        } ?: BroadcastVoiceProvider.NoProvider

    /**
     * Each access builds a new mapped flow that emits only the broadcasters map's values, dropping
     * its keys.
     */
    val broadcastersFlow: Flow<ImmutableCollection<Broadcaster>>
        get() = broadcastRepository.broadcastersFlow.map {
            it.broadcasters.values
        }

    val isHostUnmutedFlow: Flow<Boolean>
        get() = broadcastRepository.broadcastersFlow.map { it.isHostUnmuted }

    val isHostUnmuted: Boolean
        get() = broadcastRepository.broadcastersFlow.value.isHostUnmuted

    /**
     * True exactly when the broadcasting repository holds a self broadcaster.
     */
    val isSelfBroadcasting: Boolean
        get() = broadcastingRepo.selfBroadcaster.value != null

    /**
     * With no self broadcaster the user counts as muted, and canSelfUnmute below is false, so both
     * defaults keep the user silent.
     */
    val isSelfMuted: Boolean
        get() = broadcastingRepo.selfBroadcaster.value?.isMuted ?: true

    val canSelfUnmute: Boolean
        get() = broadcastingRepo.selfBroadcaster.value?.canUnmute ?: false
}
