/*
 * Retrofit endpoint that fetches streak stats for one channel id as a raw Response, leaving status
 * handling to callers.
 */
package com.talsalor.app.allaccess.api

import com.talsalor.app.allaccess.model.response.AllAccessStatsResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path

interface AllAccessApi {

    @GET("me/channel/{id}/streakStats")
    suspend fun getAllAccessStats(@Path(value = "id") id: Long): Response<AllAccessStatsResponse>
}
