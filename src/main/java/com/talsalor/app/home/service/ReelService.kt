/*
 * Retrofit declarations for the reel feed, its paging and reel search; each call returns a Single
 * that emits the parsed response.
 */
package com.talsalor.app.home.service

import com.talsalor.app.shared.response.ReelResponseWrapper
import com.talsalor.app.shared.response.ReelSearchResponse
import com.talsalor.app.shared.response.ReelSection
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.Url

interface ReelService {
    @GET("me/reel")
    fun getFeed(): Single<ReelResponseWrapper>

    /**
     * Takes the full next-page address from an earlier response instead of a fixed relative path.
     */
    @GET
    fun getNext(@Url nextUrl: String): Single<ReelResponseWrapper>

    @GET("/search/reel")
    fun searchReel(@Query("query") query: String): Single<ReelSearchResponse>

    @GET("/search/reel")
    fun searchReel(
        @Query("query") query: String,
        @Query("only_section") section: ReelSection,
        @Query("limit") limit: Int = 30
    ): Single<ReelSearchResponse>
}
