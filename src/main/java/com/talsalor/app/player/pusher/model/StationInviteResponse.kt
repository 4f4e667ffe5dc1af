/*
 * Holds a single station id as a Long.
 */
package com.talsalor.app.player.pusher.model

data class StationInviteResponse(
    val stationId: Long,
)
