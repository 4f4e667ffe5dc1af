/*
 * Dagger module that builds RequestTrackApi from the injected Retrofit instance, so the API uses
 * that instance's base URL and converters.
 */
package com.talsalor.app.requesttrack.module

import com.talsalor.app.requesttrack.api.RequestTrackApi
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Module
object RequestModule {
    @Provides
    fun requestTrackApi(retrofit: Retrofit): RequestTrackApi =
        retrofit.create(RequestTrackApi::class.java)
}
