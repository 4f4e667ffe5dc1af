/*
 * Dagger module providing ShareService as a singleton, generated by Retrofit from the interface
 * using the injected Retrofit's configuration.
 */
package com.talsalor.app.main

import com.talsalor.app.main.service.ShareService

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import retrofit2.Retrofit

@Module
class MainModule {

    @Provides
    @Singleton
    fun provideShareService(retrofit: Retrofit): ShareService {
        return retrofit.create(ShareService::class.java)
    }

}
