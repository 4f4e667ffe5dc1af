/*
 * Retrofit endpoints for the home reel. getInitialHomeFeed loads the first page, and getNext
 * follows a paging link, with both returning the same wrapper.
 */
package com.talsalor.app.home.api

import com.talsalor.app.home.model.response.ReelResponseWrapper
import com.talsalor.app.search.model.request.DisplayType
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.Url

interface HomeApi {
    @GET("me/reel")
    suspend fun getInitialHomeFeed(
        @Query("display_types") displayTypes: String = DisplayType.allTypesQuery
    ): Response<ReelResponseWrapper>

    @GET
    suspend fun getNext(@Url nextUrl: String): Response<ReelResponseWrapper>
}
