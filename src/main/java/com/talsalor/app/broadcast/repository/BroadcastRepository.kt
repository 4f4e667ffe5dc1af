/*
 * Keeps the current broadcast and the broadcasters state in two state flows that other code
 * collects. Writers call updateBroadcast and updateBroadcasters, and each call replaces the whole
 * value rather than merging it. StateFlow skips a value equal to the one it holds, so posting an
 * equal value again notifies no collector.
 */
package com.talsalor.app.broadcast.repository

import com.talsalor.app.broadcast.model.BroadcastersState
import com.talsalor.app.station.model.business.Broadcast
import com.talsalor.app.station.model.business.Broadcaster
import com.talsalor.app.station.model.business.nullBroadcast
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * A single source of truth for broadcast details and broadcasters in the current station
 * */
@Singleton
class BroadcastRepository @Inject constructor() {

    /**
     * Starts at nullBroadcast, so collectors see that value until the first updateBroadcast.
     */
    private val _broadcastFlow: MutableStateFlow<Broadcast> = MutableStateFlow(nullBroadcast)

    val broadcastFlow: MutableStateFlow<Broadcast> = _broadcastFlow

    private val _broadcastersFlow: MutableStateFlow<BroadcastersState> = MutableStateFlow(
        BroadcastersState()
    )

    val broadcastersFlow = _broadcastersFlow

    fun updateBroadcast(broadcast: Broadcast) {
        _broadcastFlow.value = broadcast
    }

    /**
     * Builds a new map from the current state on every read, so a map already returned does not
     * follow later updates.
     */
    val broadcastersMap: Map<Long, Broadcaster>
        get() = _broadcastersFlow.value.broadcasters.toMap()

    fun updateBroadcasters(broadcastersState: BroadcastersState) {
        broadcastersFlow.value = broadcastersState
    }
}
