/*
 * Records one track play with its identifiers and start time; the mutable endTime starts as null.
 */
package com.talsalor.app.listeninglogs.model

import java.time.Instant
import java.util.Objects

/**
 * A listening log corresponds to one track
 */
data class ListeningLogsTrackLog(
    val trackIsrc: String?,
    val talsalorTrackId: Long?,
    val stationId: Long?,
    val startTime: Instant,
    var endTime: Instant? = null,
) {
    /**
     * The hash includes endTime, so setting endTime changes the hash value.
     */
    override fun hashCode(): Int =
        Objects.hash(trackIsrc, talsalorTrackId, stationId, startTime, endTime)
}
