/*
 * Dagger module building AccountApi from the injected Retrofit through its reified create
 * extension, unscoped here.
 */
package com.talsalor.app.account.module

import com.talsalor.app.account.api.AccountApi

import dagger.Module
import dagger.Provides

import retrofit2.Retrofit
import retrofit2.create

@Module
object AccountModule {
    @Provides
    fun provideAccountApi(retrofit: Retrofit): AccountApi = retrofit.create<AccountApi>()
}
