/*
 * Gives Dagger a ThreadsApi that the injected Retrofit instance builds with its create call.
 */
package com.talsalor.app.threads.module

import com.talsalor.app.threads.api.ThreadsApi
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Module
class ThreadsModule {

    @Provides
    fun provideThreadsApi(retrofit: Retrofit): ThreadsApi =
        retrofit.create(ThreadsApi::class.java)
}
