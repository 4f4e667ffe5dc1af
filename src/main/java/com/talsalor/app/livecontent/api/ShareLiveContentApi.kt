/*
 * Suspend Retrofit calls that post the same ShareLiveContentRequest body to either a channel or a
 * station share path.
 */
package com.talsalor.app.livecontent.api

import com.talsalor.app.livecontent.model.request.ShareLiveContentRequest
import com.talsalor.app.livecontent.model.response.ShareLiveContentResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface ShareLiveContentApi {
    /**
     * Returning Response rather than the body leaves status checks and null-body handling to the
     * caller.
     */
    @POST("share/channel")
    suspend fun fetchChannelShareInfo(
        @Body request: ShareLiveContentRequest
    ): Response<ShareLiveContentResponse>

    @POST("share/station")
    suspend fun fetchStationShareInfo(
        @Body request: ShareLiveContentRequest
    ): Response<ShareLiveContentResponse>
}
