/*
 * Supplies Dagger bindings for the all-access feature: an API client created from the shared
 * Retrofit instance and two Moshi JSON adapters for all-access response payloads. No scope
 * annotations are present, so Dagger runs each provider again for every injection.
 */
package com.talsalor.app.allaccess.module

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.talsalor.app.allaccess.api.AllAccessApi
import com.talsalor.app.socket.model.event.account.allaccess.response.AllAccessGrantedResponse
import com.talsalor.app.socket.model.event.account.allaccess.response.AllAccessTotalStreakDaysIncrementedResponse
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Module
class AllAccessModule {

  @Provides
  fun provideAllAccessApi(retrofit: Retrofit): AllAccessApi = retrofit.create(AllAccessApi::class.java)

  /**
   * Adapter for the streak-days-incremented payload; the granted adapter below is built the same
   * way from the same Moshi instance.
   */
  @Provides
  fun provideTotalStreakDaysIncrementAdapter(
    moshi: Moshi
  ): JsonAdapter<AllAccessTotalStreakDaysIncrementedResponse> = moshi.adapter(AllAccessTotalStreakDaysIncrementedResponse::class.java)

  @Provides
  fun provideAllAccessGrantedAdapter(moshi: Moshi): JsonAdapter<AllAccessGrantedResponse> = moshi.adapter(AllAccessGrantedResponse::class.java)

}
