/*
 * Supplies Dagger with a SpotifyServiceApi built from the Retrofit instance qualified by
 * @SpotifyRetrofit.
 */
package com.talsalor.app.spotify.shared.module

import com.talsalor.app.spotify.api.SpotifyServiceApi
import com.talsalor.app.spotify.module.SpotifyRetrofit
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Module
object SpotifyServiceApiModule {

    /**
     * Unscoped, so each injection runs create again.
     */
    @Provides
    fun spotifyService(
        @SpotifyRetrofit retrofit: Retrofit,
    ): SpotifyServiceApi = retrofit.create(SpotifyServiceApi::class.java)
}
