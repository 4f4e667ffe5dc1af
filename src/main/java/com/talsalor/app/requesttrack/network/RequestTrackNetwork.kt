/*
 * Wraps the RequestTrackApi calls so they run on the IO dispatcher and turn any failed response
 * into an exception. Callers can therefore treat a normal return as success.
 */
package com.talsalor.app.requesttrack.network

import com.talsalor.app.ext.toTalsalorNetworkException
import com.talsalor.app.requesttrack.api.RequestTrackApi
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RequestTrackNetwork @Inject constructor(
    private val requestTrackApi: RequestTrackApi
) {
    /**
     * No message is passed, so the null default applies and that query parameter is not sent.
     */
    suspend fun requestTrack(stationId: Long, trackId: String?, trackSrc: String?): Unit =
        withContext(Dispatchers.IO) {
            val response = requestTrackApi.requestTrack(stationId, trackId, trackSrc)
            val body = response.body()
            // A null body ends in the same exception from toTalsalorNetworkException as a
            // non-success status does.
            if (!response.isSuccessful || body !is Unit) throw response.toTalsalorNetworkException()
            body
        }

    /**
     * Applies the same checks as requestTrack to the cancel endpoint.
     */
    suspend fun deleteTrackRequest(stationId: Long): Unit =
        withContext(Dispatchers.IO) {
            val response = requestTrackApi.cancelTrack(stationId)
            val body = response.body()
            if (!response.isSuccessful || body !is Unit) throw response.toTalsalorNetworkException()
            body
        }
}
