/*
 * Gives Dagger a SpotifyAuthApi, built by the Retrofit instance that the dependency graph already
 * provides.
 */
package com.talsalor.app.spotify.auth.module

import com.talsalor.app.spotify.shared.auth.api.SpotifyAuthApi
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Module
object SpotifyAuthApiModule {
    @Provides
    fun spotifyService(retrofit: Retrofit): SpotifyAuthApi {
        // Retrofit builds the implementation at runtime from the interface's annotated methods.
        return retrofit.create(SpotifyAuthApi::class.java)
    }
}
