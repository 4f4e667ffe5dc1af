/*
 * Dagger module that builds AgoraApi from the shared Retrofit instance, once per singleton
 * component.
 */
package com.talsalor.app.agora.di

import com.talsalor.app.agora.api.AgoraApi
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import retrofit2.Retrofit

@Suppress("unused")
@Module
object AgoraModule {
    @Provides
    @Singleton
    fun provideAgoraApi(retrofit: Retrofit): AgoraApi {
        return retrofit.create(AgoraApi::class.java)
    }
}
