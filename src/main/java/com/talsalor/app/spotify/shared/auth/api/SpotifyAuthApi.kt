/*
 * Declares Retrofit suspend endpoints on the app's backend for exchanging an authorization code,
 * storing the account token, fetching the client id and refreshing tokens. getAccessToken and
 * getClientId return parsed bodies, so an HTTP error surfaces as an exception. storeAccount and
 * refreshAccessToken return Response, so callers must check the status themselves.
 */
package com.talsalor.app.spotify.shared.auth.api

import com.squareup.moshi.Json
import com.talsalor.app.spotify.shared.auth.SpotifyClientIdResponse
import com.talsalor.app.spotify.shared.auth.SpotifyGetTokenResponse
import com.talsalor.app.spotify.shared.auth.SpotifyRefreshTokenResponse
import com.talsalor.app.spotify.shared.auth.api.request.SpotifyRefreshRequest
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface SpotifyAuthApi {

    data class GetRequest(
        @Json(name = "client_id") val clientId: String,
        @Json(name = "code") val authorizationCode: String,
        @Json(name = "redirect_uri") val redirectUri: String
    )

    data class StoreRequest(@Json(name = "spotify_auth_token") val accessToken: String)

    @POST("tokenSwap")
    suspend fun getAccessToken(@Body request: GetRequest): SpotifyGetTokenResponse

    @POST("spotifyAccount")
    suspend fun storeAccount(@Body request: StoreRequest): Response<Unit>

    @GET("spotifyClientId")
    suspend fun getClientId(): SpotifyClientIdResponse

    /**
     * Uses the same tokenSwap path as getAccessToken; only the request and response shapes differ.
     */
    @POST("tokenSwap")
    suspend fun refreshAccessToken(@Body request: SpotifyRefreshRequest): Response<SpotifyRefreshTokenResponse>
}
