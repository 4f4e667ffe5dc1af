/*
 * Declares the Retrofit endpoints that ask a station to play a track and that withdraw the
 * request. Both endpoints return an empty-bodied response wrapper.
 */
package com.talsalor.app.requesttrack.api

import retrofit2.Response
import retrofit2.http.DELETE
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface RequestTrackApi {
    /**
     * Retrofit leaves out null query values, so a track can be named by id, by ISRC, or by both.
     */
    @POST("me/station/{stationId}/trackRequest")
    suspend fun requestTrack(
        @Path("stationId") stationId: Long,
        @Query("id") trackId: String?,
        @Query("isrc") trackSrc: String?,
        @Query("message") message: String? = null
    ): Response<Unit>

    @DELETE("me/station/{stationId}/trackRequest")
    suspend fun cancelTrack(@Path("stationId") stationId: Long): Response<Unit>
}
