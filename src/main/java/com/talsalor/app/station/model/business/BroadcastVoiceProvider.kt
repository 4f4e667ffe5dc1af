/*
 * Sealed choice of voice provider, where only the Agora case carries data, its channel name.
 */
package com.talsalor.app.station.model.business

sealed interface BroadcastVoiceProvider {
    data class Agora(val channelName: String) : BroadcastVoiceProvider
    data object Phenix : BroadcastVoiceProvider
    data object NoProvider : BroadcastVoiceProvider
}
