/*
 * Describes one station card for discovery: ids, name, images, listener count, guests, a broadcast
 * state and an optional scheduled show.
 */
package com.talsalor.app.discovery.model

import com.talsalor.app.shared.model.Image
import com.talsalor.app.shared.model.LaterShow
import com.talsalor.app.shared.model.Station
import com.talsalor.app.shared.model.User

data class DiscoveryStation(
    val accountId: User.Id,
    val stationId: Station.Id,
    val name: String,
    val status: String? = null,
    val guests: List<String>? = emptyList(),
    val imageMain: Image? = null,
    val imageMedium: Image? = null,
    val imageThumbnail: Image? = null,
    val listenerCount: Long? = null,
    val trailerUrl: String? = null,
    val broadcastState: BroadcastState = BroadcastState.Offline,
    val friendsListening: List<String>? = null,
    val scheduledShow: LaterShow? = null
) {

    /**
     * Offline holds no data; Online records whether the owner is speaking, and stations default to
     * Offline.
     */
    sealed class BroadcastState {

        object Offline : BroadcastState()

        data class Online(val isOwnerSpeaking: Boolean) : BroadcastState()
    }
}
