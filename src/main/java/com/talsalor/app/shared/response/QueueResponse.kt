/*
 * Builds a Queue model from a queue reply and gives each track an absolute start and end by
 * chaining track durations from the queue's start time. The tracks come from the first non-null of
 * three lists. Call order matters: preloadQueueTracks fills totalDuration, and toModel reads it
 * afterwards.
 */
package com.talsalor.app.shared.response

import com.talsalor.app.shared.model.Queue
import com.talsalor.app.shared.model.QueueTrack
import com.talsalor.app.shared.model.Station
import java.util.TreeMap

class QueueResponse(
    val id: Long,
    val startTime: Long = 0,
    val isPaused: Boolean = false,
    val pauseStart: Long = 0,
    val type: String? = null,
    val queueTracks: List<QueueTrackResponse>? = null,
    val queueTracksLimit: List<QueueTrackResponse>? = null,
    val queueTracksDiscover: List<QueueTrackResponse>? = null,
) {
    /**
     * Running sum of track durations, which holds a valid value only after toModel has run.
     */
    var totalDuration = 0L

    fun toModel(stationId: Station.Id): Queue {
        // Falls back to an empty list, which gives a queue with no tracks and zero total duration.
        val tracks = queueTracks ?: queueTracksLimit ?: queueTracksDiscover ?: emptyList()
        val preloadedTracks = preloadQueueTracks(tracks)
        val sortedMap = TreeMap<Long, QueueTrack>().apply {
            preloadedTracks.forEach { queueTrack ->
                put(queueTrack.startTime, queueTrack)
            }
        }
        return Queue(
            id,
            startTime,
            isPaused,
            pauseStart,
            preloadedTracks,
            totalDuration,
            stationId
        )
    }

    private fun preloadQueueTracks(queueTracks: List<QueueTrackResponse>): List<QueueTrack> {
        // Reset so that calling toModel again does not add onto an old sum.
        totalDuration = 0
        return buildList(queueTracks.size) {
            for (queueTrackResponse in queueTracks) {
                // With startTime 1000 and durations 200 and 300, the tracks start at 1000 and
                // 1200, and the total is 500.
                val queueTrack = queueTrackResponse.toModel(startTime + totalDuration)
                totalDuration += queueTrack.duration
                add(queueTrack)
            }
        }
    }
}
