package com.talsalor.app.player.provider.spotify.network

import com.talsalor.app.player.provider.spotify.store.SpotifyAuthStore
import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Response

/** Signs each request to Spotify's API with the stored access token, when there is one. */
class SpotifyApiInterceptor @Inject constructor(
        private val spotifyAuthStore: SpotifyAuthStore) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val accessToken = spotifyAuthStore.getAccessToken()
                ?: return chain.proceed(chain.request())
        return chain.proceed(chain.request()
                .newBuilder()
                .header("Authorization", "Bearer $accessToken")
                .build())
    }
}
