/*
 * Supplies the Dagger graph with a PremiumStatsApi implementation that Retrofit generates from the
 * interface.
 */
package com.talsalor.app.premium_stat.module

import com.talsalor.app.premium_stat.api.PremiumStatsApi
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Module
internal object PremiumStatsModule {
    @Provides
    fun providePremiumStatsApi(retrofit: Retrofit): PremiumStatsApi =
        retrofit.create(PremiumStatsApi::class.java)
}
