/*
 * Retrofit endpoint for the weekly leaderboard; the raw Response keeps status and error body
 * available to the caller.
 */
package com.talsalor.app.leaderboard.api

import com.talsalor.app.leaderboard.model.response.LeaderboardResponse
import retrofit2.Response
import retrofit2.http.GET

interface LeaderboardApi {

    @GET("weeklyLeaderboard")
    suspend fun getLeaderboard(): Response<LeaderboardResponse>
}
