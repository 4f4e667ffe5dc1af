/*
 * Supplies the listening logs API to Dagger by having the injected Retrofit instance generate its
 * implementation.
 */
package com.talsalor.app.listeninglogs.module

import com.talsalor.app.listeninglogs.api.ListeningLogsApi
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Module
object ListeningLogsModule {

    @Provides
    fun provideListeningLogsApi(retrofit: Retrofit): ListeningLogsApi = retrofit.create(ListeningLogsApi::class.java)

}
