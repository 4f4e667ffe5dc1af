/*
 * Dagger module that creates the request feature's Retrofit service interfaces from injected
 * Retrofit instances.
 */
package com.talsalor.app.request

import com.talsalor.app.request.service.RequestService
import com.talsalor.app.request.service.SpotifySearchService
import com.talsalor.app.shared.network.SpotifyRetrofit

import dagger.Module
import dagger.Provides

import retrofit2.Retrofit

@Module
class RequestModule {

    /**
     * Takes the Retrofit qualified by SpotifyRetrofit, so search calls use that binding.
     */
    @Provides
    fun provideSpotifySearchService(@SpotifyRetrofit retrofit: Retrofit): SpotifySearchService =
        retrofit.create(SpotifySearchService::class.java)

    /**
     * Takes the unqualified Retrofit binding instead.
     */
    @Provides
    fun provideRequestService(retrofit: Retrofit): RequestService =
        retrofit.create(RequestService::class.java)
}
