/*
 * Converts a queue track entry into a QueueTrack and treats a missing repeat or generated flag as
 * false.
 */
package com.talsalor.app.shared.response

import com.talsalor.app.shared.model.QueueTrack

class QueueTrackResponse(
    val id: Long,
    val repeat: Boolean? = null,
    val generated: Boolean? = null,
    val type: String? = null,
    val track: TrackResponse,
) {
    /**
     * Without a start time, both start and end are set to 0.
     */
    fun toModel(): QueueTrack = QueueTrack(
        id,
        repeat ?: false,
        generated ?: false,
        track.toModel(),
        0,
        0
    )

    /**
     * End is start plus the track's duration, so a start of 100 with duration 40 ends at 140.
     */
    fun toModel(startTime: Long): QueueTrack = QueueTrack(
        id,
        repeat ?: false,
        generated ?: false,
        track.toModel(),
        startTime,
        startTime + track.duration,
    )
}
