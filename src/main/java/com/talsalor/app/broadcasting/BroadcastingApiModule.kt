/*
 * Dagger module that provides BroadcastingApi by having the injected Retrofit instance generate
 * its implementation.
 */
package com.talsalor.app.broadcasting

import com.talsalor.app.broadcasting.api.BroadcastingApi
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Module
object BroadcastingApiModule {

    @Provides
    fun provideBroadcastingApi(
        retrofit: Retrofit
    ): BroadcastingApi {
        return retrofit.create(BroadcastingApi::class.java)
    }
}
