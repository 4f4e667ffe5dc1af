/*
 * Declares the Retrofit endpoints for a product's purchasers: the first page is addressed by
 * channel, product type and product id, and later pages are fetched by following a next URL.
 */
package com.talsalor.app.collection.api

import com.talsalor.app.collection.model.ProductType
import com.talsalor.app.collection.model.reponse.CollectionItemDetailResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Url

interface CollectionApi {
    @GET("channel/{channelId}/{productType}/{productId}/purchasers?limit=50")
    suspend fun getPurchasers(
        @Path("channelId") channelId: Long,
        @Path("productType") productType: ProductType,
        @Path("productId") productId: Long
    ): Response<CollectionItemDetailResponse>

    @GET
    suspend fun getNextPurchasers(
        @Url nextUrl: String
    ): Response<CollectionItemDetailResponse>
}
