package com.talsalor.app.directMessages.service

import com.talsalor.app.shared.response.StationAccountsResponse
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Searches accounts through the general search endpoint; type defaults to "account", so callers
 * pass only the query text.
 */
interface DiscoveryService {
    @GET("search")
    fun searchAccountsMatchingHandle(
        @Query("query") query: String,
        @Query("type") type: String = "account"
    ): Single<StationAccountsResponse>
}
