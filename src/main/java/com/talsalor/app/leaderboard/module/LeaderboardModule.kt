/*
 * Dagger module that builds LeaderboardApi from the injected Retrofit; being unscoped, each
 * injection calls create again.
 */
package com.talsalor.app.leaderboard.module

import com.talsalor.app.leaderboard.api.LeaderboardApi
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Module
object LeaderboardModule {

    @Provides
    fun leaderboardApi(
        retrofit: Retrofit
    ): LeaderboardApi = retrofit.create(LeaderboardApi::class.java)
}
