/*
 * Wraps the station API calls, and throws the exception built by toTalsalorNetworkException when a
 * response fails or carries an unexpected body. Fetching and joining a station run on the IO
 * dispatcher and map the body to a Station only after leaving that context. The replacement track
 * comes back as a Flow, and exiting logs failures instead of throwing.
 */
package com.talsalor.app.station.repo

import com.talsalor.app.ext.performFlowableNetworkOperation
import com.talsalor.app.ext.toTalsalorNetworkException
import com.talsalor.app.live_content.model.business.Station
import com.talsalor.app.station.api.StationApi
import com.talsalor.app.station.mapper.asStation
import com.talsalor.app.station.model.response.StationResponse
import com.talsalor.app.station.model.response.TrackResponse
import com.talsalor.app.util.Lumber
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext

@Singleton
class StationRepository @Inject constructor(
    private val stationApi: StationApi
) {
    suspend fun getStation(stationId: Long): Station? {
        return withContext(Dispatchers.IO) {
            val response = stationApi.getStation(stationId)
            val body = response.body()

            // A successful response whose body is null or not a StationResponse is also treated as
            // a failure, so asStation only ever receives a StationResponse.
            if (!response.isSuccessful || body !is StationResponse) {
                throw response.toTalsalorNetworkException()
            }

            body
        }.asStation()
    }

    suspend fun joinStation(stationId: Long): Station? {
        return withContext(Dispatchers.IO) {
            val response = stationApi.joinStation(stationId)
            val body = response.body()

            if (!response.isSuccessful || body !is StationResponse) {
                throw response.toTalsalorNetworkException()
            }

            body
        }.asStation()
    }

    fun fetchReplacementTrack(stationId: Long, talsalorTrackId: Long): Flow<TrackResponse> {
        return performFlowableNetworkOperation {
            stationApi.getReplacementTrackForStation(stationId, talsalorTrackId)
        }
    }

    suspend fun exitStation(stationId: Long) {
        // Any Exception, including the one thrown below for a failed response, is caught and
        // logged, so callers cannot tell whether the exit succeeded.
        try {
            withContext(Dispatchers.IO) {
                val response = stationApi.exitStation(stationId)
                val body = response.body()

                // An empty body counts as success; any non-Unit body is treated as an error
                if (!response.isSuccessful || (body != null && body !is Unit)) {
                    throw response.toTalsalorNetworkException()
                }
            }
        } catch (e: Exception) {
            Lumber.e(e, "Failed to exit station")
        }
    }
}
