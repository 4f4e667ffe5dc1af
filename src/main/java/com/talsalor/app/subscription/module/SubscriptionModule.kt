/*
 * Dagger module that supplies SubscriptionApi as a Retrofit-generated implementation.
 */
package com.talsalor.app.subscription.module

import com.talsalor.app.subscription.api.SubscriptionApi
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Module
class SubscriptionModule {

    /**
     * Unscoped, so each injection calls create again.
     */
    @Provides
    fun provideSubscriptionApi(retrofit: Retrofit): SubscriptionApi = retrofit.create(SubscriptionApi::class.java)

}
