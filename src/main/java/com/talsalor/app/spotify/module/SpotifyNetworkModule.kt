/*
 * Builds the OkHttp client and the Retrofit instance used for Spotify web API calls. Each is
 * tagged with its own qualifier so it stays apart from other clients in the graph. The client
 * carries the injected logging interceptor and is passed into the Retrofit builder, which also
 * takes the shared Moshi instance.
 */
package com.talsalor.app.spotify.module

import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory
import com.squareup.moshi.Moshi
import com.talsalor.app.base.network.converter.EnumConverterFactory

import dagger.Module
import dagger.Provides

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

@Module
object SpotifyNetworkModule {
    /**
     * Must end with '/': Retrofit rejects a base URL without it, and relative endpoint paths
     * resolve under v1/. Read from the system property "talsalor.spotifyApiUrl" when set.
     */
    private val baseUrl: String get() = System.getProperty("talsalor.spotifyApiUrl") ?: "https://api.spotify.com/v1/"

    @Provides
    @SpotifyRetrofit
    fun retrofit(@SpotifyOkHttp okHttpClient: OkHttpClient, moshi: Moshi): Retrofit {
        // Retrofit consults converter factories in the order they are added, and the coroutine
        // adapter lets endpoints return Deferred results.
        return Retrofit.Builder()
            .baseUrl(baseUrl)
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .addConverterFactory(EnumConverterFactory())
            .addCallAdapterFactory(CoroutineCallAdapterFactory())
            .client(okHttpClient)
            .build()
    }

    @Provides
    @SpotifyOkHttp
    fun okHttp(loggingInterceptor: HttpLoggingInterceptor): OkHttpClient {
        return OkHttpClient.Builder()
            .addInterceptor(loggingInterceptor)
            .build()
    }
}
