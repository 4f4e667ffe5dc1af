/*
 * Dagger module that supplies a LeaderboardService built from the injected Retrofit instance.
 */
package com.talsalor.app.leaderboard

import com.talsalor.app.leaderboard.service.LeaderboardService

import dagger.Module
import dagger.Provides

import retrofit2.Retrofit

@Module
class LeaderboardModule {
    @Provides
    fun leaderboardService(retrofit: Retrofit): LeaderboardService = retrofit.create(LeaderboardService::class.java)
}
