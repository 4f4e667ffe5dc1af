/*
 * Retrofit service with one suspending share endpoint for streaming parties.
 */
package com.talsalor.app.streaming_party.api

import com.talsalor.app.release_party.model.request.PartyShareRequest
import com.talsalor.app.release_party.model.response.StationShareResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

@Suppress("Unused")
interface StreamingPartyApi {

    /**
     * Returns the raw Response, so callers must check success before reading the body.
     */
    @POST("/share/streamingParty")
    suspend fun fetchShare(@Body request: PartyShareRequest): Response<StationShareResponse>
}
