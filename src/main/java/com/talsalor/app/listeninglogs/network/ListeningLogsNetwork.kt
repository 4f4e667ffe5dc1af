/*
 * Turns a set of cached track logs into one request and posts it through the listening logs API.
 * The request is built on the calling thread, and only the call itself runs on the IO dispatcher.
 * A failed response, or a body other than Unit, is thrown as a network exception, so a normal
 * return means the server accepted the batch.
 */
package com.talsalor.app.listeninglogs.network

import com.talsalor.app.ext.toTalsalorNetworkException
import com.talsalor.app.listeninglogs.api.ListeningLogsApi
import com.talsalor.app.listeninglogs.model.ListeningLogsTrackLog
import com.talsalor.app.listeninglogs.model.request.ListeningLogsRequest
import com.talsalor.app.listeninglogs.model.request.ListeningLogsRequestWrapper
import com.talsalor.app.listeninglogs.model.request.TrackLog
import com.talsalor.app.musicplayer.model.MusicPlayerType
import java.time.Duration
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ListeningLogsNetwork @Inject constructor(
    private val listeningLogsApi: ListeningLogsApi,
    private val musicPlayerType: MusicPlayerType
) {

    suspend fun upload(logsList: Set<ListeningLogsTrackLog>) {
        // Each call makes a new random request id, so sending the same logs again after a failure
        // carries a different id.
        val requestBody = ListeningLogsRequestWrapper(createRequestBody(logsList))
        withContext(Dispatchers.IO) {
            val response = listeningLogsApi.reportListeningLogsForStations(requestBody)
            val body = response.body()
            // Anything but a successful response with a Unit body counts as a failure
            if (!response.isSuccessful || body !is Unit) {
                throw response.toTalsalorNetworkException()
            }
            body
        }
    }

    private fun createRequestBody(set: Set<ListeningLogsTrackLog>): ListeningLogsRequest {
        return ListeningLogsRequest(
            id = UUID.randomUUID().toString(),
            trackLogs = set.mapNotNull { trackLog ->
                with(trackLog) {
                    // Logs missing an ISRC, station id or track id are skipped silently, so an
                    // empty set, or a set with only incomplete logs, still sends a request with no
                    // track logs.
                    if (trackIsrc != null && stationId != null && talsalorTrackId != null) {
                        // Only the Spotify native player is mapped; for any other type, the first
                        // complete log throws a plain Exception, and no request is sent.
                        if (musicPlayerType == MusicPlayerType.SPOTIFY_NATIVE) {
                            // Duration is end minus start in milliseconds, so 12:00:00 to 12:03:30
                            // gives 210000, and eventTime is the start in epoch seconds.
                            TrackLog(
                                trackId = trackIsrc,
                                stationId = stationId,
                                duration = Duration.between(startTime, endTime).toMillis(),
                                eventTime = startTime.epochSecond,
                                talsalorTrackId = talsalorTrackId,
                                "Spotify"
                            )
                        } else {
                            throw Exception("Listener log needs to be configured for new type of music player")
                        }
                    } else {
                        null
                    }
                }
            }
        )
    }

}
