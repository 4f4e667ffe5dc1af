/*
 * Retrofit interface for a GET of the server timestamp, returning the full Response.
 */
package com.talsalor.app.servertime.api

import com.talsalor.app.servertime.model.response.TimestampResponse
import retrofit2.Response
import retrofit2.http.GET

interface ServerTimeApi {

    @GET("/timestamp")
    suspend fun getServerTimeStamp(): Response<TimestampResponse>
}
