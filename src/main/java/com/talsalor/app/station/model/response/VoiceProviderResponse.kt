/*
 * Enum that Moshi fills from the JSON provider name and that converts into the broadcast voice
 * provider model.
 */
package com.talsalor.app.station.model.response

import com.squareup.moshi.Json
import com.talsalor.app.station.model.business.BroadcastVoiceProvider

enum class VoiceProviderResponse {
    @Json(name = "phenix") PHENIX,
    @Json(name = "agora") AGORA;

    fun toModel(providerId: String?): BroadcastVoiceProvider {
        return when {
            this === PHENIX -> BroadcastVoiceProvider.Phenix
            // Agora without an id, for example AGORA.toModel(null), gives NoProvider.
            this === AGORA && providerId != null -> BroadcastVoiceProvider.Agora(providerId)
            else -> BroadcastVoiceProvider.NoProvider
        }
    }
}
