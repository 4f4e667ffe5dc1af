/*
 * Immutable value holding an account id, a station id and whether that station is on air.
 */
package com.talsalor.app.station.model.business

data class StationInfo(
    val accountId: Long,
    val stationId: Long,
    val isOnAir: Boolean
)
