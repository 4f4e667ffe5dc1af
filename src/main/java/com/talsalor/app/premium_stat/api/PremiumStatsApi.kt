/*
 * Declares the Retrofit call that fetches premium statistics for one channel and timeframe,
 * returning the raw Response so callers can check the HTTP status themselves.
 */
package com.talsalor.app.premium_stat.api

import com.talsalor.app.allaccess.model.TimeFrame
import com.talsalor.app.premium_stat.model.response.PremiumStatsResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface PremiumStatsApi {

    /**
     * Unless overridden, the timezone is sent as Etc/UTC and detailed as false.
     */
    @GET("me/channel/{channelId}/premiumStats")
    suspend fun getPremiumStats(
        @Path("channelId") channelId: Long,
        @Query("timeframe") timeframe: TimeFrame,
        @Query("timezone") timezone: String = "Etc/UTC",
        @Query("detailed") detailed: Boolean = false,
    ): Response<PremiumStatsResponse>
}
