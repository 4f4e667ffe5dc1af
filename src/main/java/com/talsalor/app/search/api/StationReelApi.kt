/*
 * Declares Retrofit suspend calls against /search/reel: a full search, and one narrowed by
 * only_section with a limit. Both return the raw Response, so callers check the status themselves.
 */
package com.talsalor.app.search.api

import com.talsalor.app.search.model.request.DisplayType
import com.talsalor.app.search.model.response.ReelSearchResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface StationReelApi {

    @GET("/search/reel")
    suspend fun searchReel(
        @Query("query") query: String,
        @Query("display_types") displayTypes: String = DisplayType.allTypesQuery
    ): Response<ReelSearchResponse>

    @GET("/search/reel")
    suspend fun searchReelSection(
        @Query("query") query: String,
        @Query("only_section") section: String,
        @Query("limit") limit: Int = 30,
        @Query("display_types") displayTypes: String = DisplayType.allTypesQuery
    ): Response<ReelSearchResponse>
}
