/*
 * Declares the Retrofit endpoints the app calls for Spotify data. Every call takes the
 * Authorization header value from the caller. All calls except user return a Retrofit Response, so
 * callers can check the status before reading the body.
 */
package com.talsalor.app.spotify.api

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

    /**
     * Each map entry is sent as its own query parameter, so the caller picks both the keys and the
     * values.
     */
    @GET("tracks/")
    suspend fun fetchTracksInfo(
        @Header("Authorization") authorization: String,
        @QueryMap trackIds: Map<String, String>,
    ): Response<SpotifyTrackInfoResponse>

    @GET("search")
    suspend fun search(
        @Header("Authorization") authorization: String,
        @Query("q") query: String?,
        @Query("market") market: String,
        @Query("type") type: QueryType,
        @Query("limit") limit: Int,
    ): Response<SearchResultResponse>

    @GET
    suspend fun nextSearchPage(
        @Header("Authorization") authorization: String,
        @Url nextUrl: String,
    ): Response<SearchResultResponse>

    /**
     * This call returns the body directly, so Retrofit throws on a non-2xx status instead of
     * returning it.
     */
    @GET("me")
    suspend fun user(
        @Header("Authorization") authorization: String,
    ): SpotifyUser
}
