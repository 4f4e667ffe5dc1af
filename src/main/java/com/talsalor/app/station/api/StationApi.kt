/*
 * Declares Retrofit suspend endpoints to read, join and leave a station, send batched emoji clicks
 * to it and fetch a substitute track. Each returns a Response wrapper, so HTTP error codes reach
 * callers as values, while network failures still throw.
 */
package com.talsalor.app.station.api

import com.talsalor.app.chat.model.request.AnimatedEmojiRequest
import com.talsalor.app.station.model.response.StationResponse
import com.talsalor.app.station.model.response.TrackResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface StationApi {

    @GET("station/{stationId}")
    suspend fun getStation(
        @Path("stationId") stationId: Long,
    ): Response<StationResponse>

    /**
     * The leading slash makes Retrofit resolve this path from the host root, dropping any path
     * segment of the base URL that the other, relative endpoints keep.
     */
    @DELETE("/me/station/{stationId}/listener")
    suspend fun exitStation(
        @Path("stationId") stationId: Long,
    ): Response<Unit>

    /**
     * The Path name must match the snake_case placeholder here, unlike the camelCase stationId
     * used elsewhere.
     */
    @POST("me/emojis/station/{station_id}")
    suspend fun sendBatchedEmojiClicks(
        @Path("station_id")
        stationId: Long,
        @Body
        body: AnimatedEmojiRequest,
    ): Response<Unit>

    @POST("me/station/{stationId}/listener")
    suspend fun joinStation(
        @Path("stationId") stationId: Long,
    ): Response<StationResponse>

    @GET("station/{stationId}/track/{trackId}/substitute")
    suspend fun getReplacementTrackForStation(
        @Path("stationId") stationId: Long,
        @Path("trackId") talsalorTrackId: Long,
    ): Response<TrackResponse>
}
