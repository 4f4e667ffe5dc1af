/*
 * Retrofit calls for a track lookup and the current user; the user call takes its Authorization
 * header as an argument.
 */
package com.talsalor.app.player.provider.spotify.service

import com.talsalor.app.auth.model.SpotifyUser
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path

interface SpotifyApiService {
    @GET("tracks/{trackId}")
    fun trackInfo(@Path("trackId") trackId: String): Single<SpotifyTrack>

    @GET("me")
    fun user(@Header("Authorization") authorization: String): Single<SpotifyUser>
}
