/*
 * Supplies RecordedShowsApi to the Dagger graph by having the injected Retrofit instance generate
 * an implementation of that interface.
 */
package com.talsalor.app.recorded_shows.module

import com.talsalor.app.recorded_shows.api.RecordedShowsApi
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Module
class RecordedShowsModule {

    @Provides
    fun provideRecordedShowsApi(
        retrofit: Retrofit
    ): RecordedShowsApi {
        return retrofit.create(RecordedShowsApi::class.java)
    }
}
