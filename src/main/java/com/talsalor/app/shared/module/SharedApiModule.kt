/*
 * A Dagger module that builds CountryCodeApi from whatever Retrofit instance the graph supplies;
 * being unscoped, each request calls create again.
 */
package com.talsalor.app.shared.module

import com.talsalor.app.shared.api.CountryCodeApi
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Module
class SharedApiModule {

    @Provides
    fun provideCountryCodeApi(retrofit: Retrofit): CountryCodeApi {
        return retrofit.create(CountryCodeApi::class.java)
    }
}
