/*
 * Retrofit calls for Spotify sign-in: fetching the client id, exchanging an authorization code for
 * tokens, refreshing tokens and storing the account.
 */
package com.talsalor.app.player.provider.spotify.service

import com.google.gson.annotations.SerializedName
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface SpotifyAuthService {
    @GET("spotifyClientId")
    fun getClientId(): Single<SpotifyClientIdResponse>

    /**
     * Both token calls post to the same tokenSwap path; only the request body and response type
     * differ.
     */
    @POST("tokenSwap")
    fun getAccessToken(@Body request: GetRequest): Single<SpotifyGetTokenResponse>

    @POST("tokenSwap")
    fun refreshAccessToken(@Body request: RefreshRequest): Single<SpotifyRefreshTokenResponse>

    @POST("spotifyAccount")
    fun storeAccount(@Body request: StoreRequest): Completable

    data class GetRequest(
            val clientId: String,
            @SerializedName("code")
            val authorizationCode: String,
            @SerializedName("redirect_uri")
            val redirectUri: String
    )

    data class RefreshRequest(
            val clientId: String,
            val refreshToken: String
    )

    /**
     * With Gson these fields go out as spotify_auth_token and country in the JSON body.
     */
    data class StoreRequest(
            @SerializedName("spotify_auth_token")
            val accessToken: String,
            @SerializedName("country")
            val market: String
    )
}
