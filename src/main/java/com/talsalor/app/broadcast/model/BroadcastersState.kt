/*
 * Holds broadcasters keyed by Long id, with a derived unmuted-host flag.
 */
package com.talsalor.app.broadcast.model

import com.talsalor.app.station.model.business.Broadcaster
import kotlinx.collections.immutable.PersistentMap
import kotlinx.collections.immutable.persistentMapOf

data class BroadcastersState(
    val broadcasters: PersistentMap<Long, Broadcaster> = persistentMapOf(),
) {
    /**
     * False for an empty map, and recomputed on every read.
     */
    val isHostUnmuted get() = broadcasters.values.any { it.isHost && !it.isMuted }
}
