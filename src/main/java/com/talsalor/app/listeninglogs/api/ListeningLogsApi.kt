/*
 * Declares the Retrofit call that posts listening logs to the heartbeat endpoint, returning the
 * raw Response so callers check its status.
 */
package com.talsalor.app.listeninglogs.api

import com.talsalor.app.listeninglogs.model.request.ListeningLogsRequestWrapper
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface ListeningLogsApi {
    @POST("me/heartbeat")
    suspend fun reportListeningLogsForStations(@Body request: ListeningLogsRequestWrapper): Response<Unit>
}
