/*
 * Dagger module that supplies ShareLiveContentApi by having the injected Retrofit instance
 * generate its implementation.
 */
package com.talsalor.app.live_content.module

import com.talsalor.app.live_content.api.ShareLiveContentApi
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Module
class ShareModule {
    @Provides
    fun provideShareApi(retrofit: Retrofit): ShareLiveContentApi {
        return retrofit.create(ShareLiveContentApi::class.java)
    }
}
