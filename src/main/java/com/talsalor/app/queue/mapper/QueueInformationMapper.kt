/*
 * Turns a possibly null queue response into a StationQueue. buildQueueMap lays the tracks out on a
 * timeline keyed by start instant, then buildStationQueue asks the track fetcher to fill in track
 * info only when Spotify auth is present.
 */
package com.talsalor.app.queue.mapper

import com.talsalor.app.musicplayer.MusicServiceTrackFetcher
import com.talsalor.app.musicplayer.model.MusicPlayerType
import com.talsalor.app.musicplayer.model.StationTracksQueueMap
import com.talsalor.app.spotify.shared.model.SpotifyAuth
import com.talsalor.app.station.model.business.QueueTrack.Companion.toQueueTrack
import com.talsalor.app.station.model.business.StationQueue
import com.talsalor.app.station.model.response.QueueResponse
import com.talsalor.app.util.Lumber
import java.time.Duration
import java.time.Instant
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class QueueInformationMapper @Inject constructor(
    private val musicPlayerType: MusicPlayerType,
    private val musicServiceTrackFetcher: MusicServiceTrackFetcher,
) {
    suspend fun buildStationQueue(
        queueResponse: QueueResponse?,
        spotifyAuth: SpotifyAuth?,
    ) : StationQueue {
        val stationQueue = StationQueue(queueResponse?.isPaused, buildQueueMap(queueResponse))

        try {
            if (spotifyAuth != null) {
                musicServiceTrackFetcher.fetchAndPopulateTrackInfo(stationQueue)
            } else {
                Lumber.i("null auth, skipping fetching track info")
            }
        } catch (e: Exception) {
            // Any exception from the fetch is caught and the queue built from the response is
            // returned, so a failed lookup does not fail the build.
            return stationQueue
        }

        return stationQueue
    }

    private fun buildQueueMap(queueResponse: QueueResponse?) : StationTracksQueueMap {
        val queueMap = StationTracksQueueMap()
        // A null response or start time falls back to the epoch, and a null track list leaves the
        // map empty.
        val queueStartTime = Instant.ofEpochMilli(queueResponse?.startTime ?: 0L)

        // Each track is keyed by its start time: the queue start plus the running total of prior durations
        val deltas = queueResponse?.queueTracks?.runningFold(Duration.ZERO) { acc, curr ->
            val time = queueStartTime.plus(acc)
            val track = curr.track?.toTalsalorTrack()
            if (track != null && curr.id != null) {
                queueMap[time] = track.toQueueTrack(curr.id!!, musicPlayerType, time)
                // Example: a start of 1000 ms with tracks of 30 s and 40 s gives keys at 1000 ms
                // and 31000 ms. An entry with no track or id is skipped and does not move the
                // clock forward.
                acc.plus(track.duration)
            } else {
                acc
            }
        }

        return queueMap
    }
}
