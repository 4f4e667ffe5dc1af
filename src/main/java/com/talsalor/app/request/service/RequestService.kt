/*
 * Retrofit interface for calls relative to its configured base URL, each returning an RxJava
 * Single that emits one parsed response or an error. Requesting and cancelling a track share one
 * station path and differ only by HTTP method.
 */
package com.talsalor.app.request.service

import com.google.gson.JsonArray
import com.talsalor.app.request.model.RequestResponse
import com.talsalor.app.request.service.response.TracksResponse

import io.reactivex.Single

import okhttp3.ResponseBody

import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface RequestService {
    @GET("suggestedSearchTerms")
    fun suggestedSearchTerms(
        @Query("term") searchTerm: String
    ): Single<JsonArray>

    @GET("track/")
    fun track(
        @Query("filter") filter: String,
    ): Single<TracksResponse>

    /**
     * Sends both the track id and its ISRC; when message is null Retrofit leaves that query
     * parameter out of the URL.
     */
    @POST("me/station/{stationId}/trackRequest")
    fun requestTrack(
        @Path("stationId") stationId: Long,
        @Query("id") trackId: String,
        @Query("isrc") trackSrc: String,
        @Query("message") message: String? = null
    ): Single<RequestResponse>

    /**
     * Takes no track id, and returns the raw body unparsed.
     */
    @DELETE("me/station/{stationId}/trackRequest")
    fun cancelTrack(
        @Path("stationId") stationId: Long
    ): Single<ResponseBody>

}
