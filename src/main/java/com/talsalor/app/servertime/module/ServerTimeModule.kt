/*
 * Dagger module that builds ServerTimeApi from an injected Retrofit; being unscoped, each
 * injection calls create again.
 */
package com.talsalor.app.servertime.module

import com.talsalor.app.servertime.api.ServerTimeApi
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Module
object ServerTimeModule {

    @Provides
    fun serverTimeApi(retrofit: Retrofit): ServerTimeApi =
        retrofit.create(ServerTimeApi::class.java)
}
