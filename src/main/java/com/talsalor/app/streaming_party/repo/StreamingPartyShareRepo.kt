/*
 * Fetches share data for a station from the streaming party API and maps it to the business model,
 * throwing instead of returning when the request fails.
 */
package com.talsalor.app.streaming_party.repo

import com.talsalor.app.ext.toTalsalorNetworkException
import com.talsalor.app.release_party.model.request.PartyShareRequest
import com.talsalor.app.release_party.model.response.StationShareResponse
import com.talsalor.app.station.mapper.toModel
import com.talsalor.app.station.model.business.StationShare
import com.talsalor.app.streaming_party.api.StreamingPartyApi
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class StreamingPartyShareRepo @Inject constructor(
    private val streamingPartyApi: StreamingPartyApi
) {
    suspend fun fetchShare(stationId: Long): StationShare {
        val response = withContext(Dispatchers.IO) {
            val response = streamingPartyApi.fetchShare(PartyShareRequest(stationId))
            val body = response.body()
            // The type check also catches a null body, so a successful response with an empty body
            // is thrown as an error, just like a failed status.
            if (!response.isSuccessful || body !is StationShareResponse) {
                throw response.toTalsalorNetworkException()
            }

            body
        }

        return response.toModel()
    }
}
