/*
 * Retrofit endpoints for a station's listener list and listener search; each returns the raw
 * Response, so callers must check the status and the body themselves.
 */
package com.talsalor.app.listeners.api

import com.talsalor.app.listeners.model.response.ListenersResponse
import com.talsalor.app.listeners.model.response.ListenersSearchResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

interface ListenersApi {
    
    @GET("station/{stationId}/listener")
    suspend fun fetchListeners(
        @Path("stationId") stationId: Long,
        @Query("limit") limit: Int = 50,
    ): Response<ListenersResponse>
    
    /**
     * With no relative path, Retrofit requests nextUrl exactly as given, so paging follows the
     * link the server returned.
     */
    @GET
    suspend fun fetchListenersNext(
        @Url nextUrl: String,
    ): Response<ListenersResponse>
    
    @GET("station/{stationId}/listener/search")
    suspend fun searchListeners(
        @Path("stationId") stationId: Long,
        @Query("handle") query: String,
    ): Response<ListenersSearchResponse>
    
}
