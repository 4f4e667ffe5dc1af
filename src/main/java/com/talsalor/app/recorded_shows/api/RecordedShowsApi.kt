/*
 * Retrofit suspend calls that load an account's recorded shows, the first page by account id and
 * further pages by a URL passed whole.
 */
package com.talsalor.app.recorded_shows.api

import com.talsalor.app.recorded_shows.model.response.RecordedShowsResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Url

interface RecordedShowsApi {
    @GET("account/{id}/recordedShow")
    suspend fun getRecordedShows(@Path("id") id: Long): Response<RecordedShowsResponse>

    @GET
    suspend fun getRecordedShowsNext(@Url nextUrl: String): Response<RecordedShowsResponse>
}
