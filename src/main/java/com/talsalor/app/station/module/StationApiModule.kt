/*
 * Dagger module that builds the station, reel and home API clients from one injected Retrofit, so
 * all of them share its base URL and converters.
 */
package com.talsalor.app.station.module

import com.talsalor.app.home.api.HomeApi
import com.talsalor.app.search.api.StationReelApi
import com.talsalor.app.station.api.StationApi
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Module
object StationApiModule {

    /**
     * The provider has no scope, so Dagger calls it on each injection and each call creates a new
     * proxy.
     */
    @Provides
    fun provideStationApi(retrofit: Retrofit): StationApi {
        return retrofit.create(StationApi::class.java)
    }

    @Provides
    fun provideStationReelApi(retrofit: Retrofit): StationReelApi {
        return retrofit.create(StationReelApi::class.java)
    }

    @Provides
    fun provideHomeReelApi(retrofit: Retrofit): HomeApi {
        return retrofit.create(HomeApi::class.java)
    }
}
