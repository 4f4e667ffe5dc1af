/*
 * Declares Retrofit suspend endpoints to like, unlike and list liked tracks, each returning a raw
 * Response so callers check the HTTP status themselves.
 */
package com.talsalor.app.likes.api

import com.talsalor.app.likes.model.request.TrackLikeRequest
import com.talsalor.app.likes.model.response.TrackLikeListResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.POST
import retrofit2.http.Query

interface TrackLikesApi {

    @POST("me/rotation/track")
    suspend fun likeTrack(@Body request: TrackLikeRequest): Response<Unit>

    @HTTP(method = "DELETE", path = "me/rotation/track", hasBody = true)
    suspend fun unlikeTracks(@Body request: TrackLikeRequest): Response<Unit>

    @GET("me/rotation")
    suspend fun getLikedTracksList(@Query("hash") hash: String?): Response<TrackLikeListResponse>

}
