/*
 * Retrofit endpoints that post the same share request body to a station or a channel path and
 * return the raw Response, so the caller checks status and reads the body.
 */
package com.talsalor.app.live_content.api

import com.talsalor.app.live_content.model.request.ShareLiveContentRequest
import com.talsalor.app.live_content.model.response.ShareLiveContentResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface ShareLiveContentApi {
    @POST("share/station")
    suspend fun fetchStationShareInfo(
        @Body request: ShareLiveContentRequest,
    ): Response<ShareLiveContentResponse>

    @POST("share/channel")
    suspend fun fetchChannelShareInfo(
        @Body request: ShareLiveContentRequest,
    ): Response<ShareLiveContentResponse>
}
