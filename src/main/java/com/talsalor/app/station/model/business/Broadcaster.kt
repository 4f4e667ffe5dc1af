/*
 * Immutable state of one broadcaster: callers must pass id, mute state, account and stream id,
 * while canUnmute defaults to true and both isHost and isSuspended to false.
 */
package com.talsalor.app.station.model.business

data class Broadcaster(
    val id: Long,
    val isMuted: Boolean,
    val account: Account?,
    val streamId: String?,
    val canUnmute: Boolean = true,
    val isHost: Boolean = false,
    val isSuspended: Boolean = false
)
