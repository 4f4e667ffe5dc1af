/*
 * Retrofit endpoints for Plus that read the subscription status and post a Google Play purchase
 * for verification.
 */
package com.talsalor.app.subscription.api

import com.talsalor.app.subscription.model.response.PlusStatusResponse

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface SubscriptionApi {
    @GET("/plus/status")
    suspend fun fetchPlusStatus(@Query("for_wallet") isForWallet: Boolean): Response<PlusStatusResponse>

    /**
     * Both values are sent as query parameters, and the Response<Unit> carries only the HTTP
     * outcome for the caller to check.
     */
    @POST("/plus/subscription/googlePlay")
    suspend fun verifyGooglePlaySubscription(
        @Query("purchaseToken") purchaseToken: String,
        @Query("productId") productId: String
    ): Response<Unit>
}
