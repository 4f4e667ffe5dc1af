/*
 * Retrofit interface that fetches the weekly leaderboard as a single response.
 */
package com.talsalor.app.leaderboard.service

import io.reactivex.Single

import retrofit2.http.GET

interface LeaderboardService {
    @GET("weeklyLeaderboard")
    fun getLeaderboard(): Single<LeaderboardResponse>
}
