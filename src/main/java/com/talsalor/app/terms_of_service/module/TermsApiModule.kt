/*
 * Hilt module installed in the singleton component that builds the terms API from the shared
 * Retrofit instance supplied by the dependency graph.
 */
package com.talsalor.app.terms_of_service.module

import com.talsalor.app.terms_of_service.api.TermsOfServiceApi

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
object TermsApiModule {
    @Provides
    fun provideTermsApi(retrofit: Retrofit): TermsOfServiceApi =
        retrofit.create(TermsOfServiceApi::class.java)
}
