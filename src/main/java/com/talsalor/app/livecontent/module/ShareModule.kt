/*
 * Supplies a Dagger binding that builds the share API client from the injected Retrofit instance.
 */
package com.talsalor.app.livecontent.module

import com.talsalor.app.livecontent.api.ShareLiveContentApi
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
