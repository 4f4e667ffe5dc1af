/*
 * Declares suspend Retrofit endpoints that fetch streaming tokens; the Response wrappers leave
 * HTTP status checks to callers instead of throwing on non-2xx replies.
 */
package com.talsalor.app.agora.api

import com.talsalor.app.agora.api.response.AgoraPublisherTokenResponse
import com.talsalor.app.agora.api.response.AgoraSubscriberTokenResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface AgoraApi {
    @GET("/agora/subscriberToken")
    suspend fun getSubscriberToken(): Response<AgoraSubscriberTokenResponse>

    /**
     * Sends broadcastId as the broadcast_id query parameter; the leading slash resolves against
     * the host root of the base URL.
     */
    @GET("/agora/publisherToken")
    suspend fun getPublisherToken(@Query("broadcast_id") broadcastId: Long): Response<AgoraPublisherTokenResponse>
}
