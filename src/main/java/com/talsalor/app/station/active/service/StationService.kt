package com.talsalor.app.station.active.service

import com.google.gson.JsonObject
import com.talsalor.app.shared.response.QueueResponse
import com.talsalor.app.shared.response.StationResponse
import com.talsalor.app.shared.response.TrackResponse
import io.reactivex.Single
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Retrofit resolves paths with a leading slash from the base URL's host root, and paths without
 * one relative to the base URL's path. Both may be in use when the base URL has a path.
 * switchToStation and exitStation share one listener path, and only the HTTP verb decides whether
 * the user joins or leaves. Long ids are written into the path as decimal text.
 */
interface StationService {
    /**
     * Switches the user to the specified station and returns the details of the station.
     *
     * @param stationId The unique identifier of the station to switch to.
     * @return A Single emitting the StationResponse object containing the station details.
     */
    @POST("/me/station/{stationId}/listener")
    fun switchToStation(
        @Path("stationId") stationId: Long
    ): Single<StationResponse>

    /**
     * Exits the specified Station by removing the current user
     * as a listener.
     */
    @DELETE("/me/station/{stationId}/listener")
    fun exitStation(@Path("stationId") stationId: Long): Single<JsonObject>

    /**
     * Retrieves the current station details.
     */
    @GET("/station/{stationId}")
    fun getStation(
        @Path("stationId") stationId: Long
    ): Single<StationResponse>

    /**
     * Fetches a queue by the queue identifier.
     * @param queueId The identifier of the queue to fetch
     */
    @GET("/me/queue/{queueId}")
    fun getQueue(@Path("queueId") queueId: Long): Single<QueueResponse>

    /**
     * Retrieves a replacement track for a specified show.
     *
     * @param stationId The identifier of the show for which a replacement track is needed.
     * @param trackIds The IDs of the origin tracks.
     * @return A single item of TrackResponse representing a replacement track.
     */
    @GET("recordedShow/{showId}/substitute")
    fun getReplacementTrackForShow(
        @Path("showId") stationId: Long,
        @Query("trackIds") trackIds: String
    ): Single<TrackResponse>

    /**
     * Retrieves a replacement track for a specified station.
     *
     * @param stationId The identifier of the station on which replacement is needed.
     * @param trackId The ID of the origin track.
     * @return A single item of TrackResponse representing a replacement track.
     */
    @GET("station/{stationId}/track/{trackId}/substitute")
    fun getReplacementTrackForStation(
        @Path("stationId") stationId: Long,
        @Path("trackId") trackId: Long
    ): Single<TrackResponse>
}
