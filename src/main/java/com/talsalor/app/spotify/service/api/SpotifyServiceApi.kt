/*
 * Retrofit endpoints for track search, track lookup by ID, following a paginated search link and
 * reading the current user. Each call takes the Authorization header value from the caller.
 */
package com.talsalor.app.spotify.service.api

import com.talsalor.app.requesttrack.model.QueryType
import com.talsalor.app.requesttrack.model.response.SearchResultResponse
import com.talsalor.app.spotify.shared.model.SpotifyTrackInfoResponse
import com.talsalor.app.spotify.shared.model.SpotifyUser
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query
import retrofit2.http.QueryMap
import retrofit2.http.Url

interface SpotifyServiceApi {
    @GET("search")
    suspend fun search(
        @Header("Authorization") authorization: String,
        @Query("q") query: String,
        @Query("market") market: String,
        @Query("type") type: QueryType,
        @Query("limit") limit: Int,
    ): Response<SearchResultResponse>

    @GET("tracks/")
    suspend fun fetchTracksInfo(
        @Header("Authorization") authorization: String,
        @QueryMap trackIds: Map<String, String>
    ): Response<SpotifyTrackInfoResponse>

    @GET
    suspend fun nextSearchPage(
        @Header("Authorization") authorization: String,
        @Url nextUrl: String
    ): Response<SearchResultResponse>

    /**
     * Returns the body directly rather than a Response, so a non-2xx reply surfaces as a thrown
     * Retrofit HttpException.
     */
    @GET("me")
    suspend fun user(
        @Header("Authorization") authorization: String
    ): SpotifyUser
}
