/*
 * Models a station as off air, with an optional show time and preview URL, or as live with a
 * Broadcast.
 */
package com.talsalor.app.shared.model

import java.time.Instant

sealed class StationBroadcastState {
    data class Offline(
        val scheduledShow: Instant? = null,
        val previewUrl: String? = null
    ) : StationBroadcastState()
    
    data class Broadcasting(val broadcast: Broadcast) : StationBroadcastState()
}
