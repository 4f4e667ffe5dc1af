/*
 * Makes the collection Retrofit API available app-wide by building it from the shared Retrofit
 * instance.
 */
package com.talsalor.app.collection.module

import com.talsalor.app.collection.api.CollectionApi
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import retrofit2.Retrofit

/**
 *  Hilt module for the collection items feature
 *
 */
@Module
@InstallIn(SingletonComponent::class)
object CollectionModule {

    /**
     * Unscoped, so each injection calls create again.
     */
    @Provides
    fun provideCollectionApi(retrofit: Retrofit): CollectionApi {
        // Retrofit builds the CollectionApi implementation from its annotated methods.
        return retrofit.create(CollectionApi::class.java)
    }
}
