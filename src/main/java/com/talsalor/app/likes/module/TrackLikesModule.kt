/*
 * Dagger module that supplies TrackLikesApi by having the injected Retrofit instance build its
 * implementation.
 */
package com.talsalor.app.likes.module

import com.talsalor.app.likes.api.TrackLikesApi
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Module
class TrackLikesModule {

    @Provides
    fun provideTrackLikesApi(retrofit: Retrofit): TrackLikesApi = retrofit.create(
        TrackLikesApi::class.java
    )

}
