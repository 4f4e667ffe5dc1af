/*
 * Dagger module that has the injected Retrofit create ListenersApi; with no scope annotation, each
 * request for it builds a new instance.
 */
package com.talsalor.app.listeners.module

import com.talsalor.app.listeners.api.ListenersApi
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Module
object ListenersModule {
    
    @Provides
    fun provideListenersApi(retrofit: Retrofit): ListenersApi {
        return retrofit.create(ListenersApi::class.java)
    }
    
}
