/*
 * Bundles a broadcast's id, broadcasters, mode and voice provider together.
 */
package com.talsalor.app.station.model.business

data class Broadcast(
    val id: Long,
    val broadcasters: List<Broadcaster>,
    val mode: BroadcastMode,
    val voiceProvider: BroadcastVoiceProvider
)
