/*
 * Dagger module that supplies the PhenixApi Retrofit client for injection.
 */
package com.talsalor.app.broadcast.module

import com.talsalor.app.broadcast.phenix.PhenixApi
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Module
object PhenixModule {

    @Provides
    fun providePhenixApi(retrofit: Retrofit): PhenixApi {
        // Unscoped, so each injection calls retrofit.create again.
        return retrofit.create(PhenixApi::class.java)
    }

}
