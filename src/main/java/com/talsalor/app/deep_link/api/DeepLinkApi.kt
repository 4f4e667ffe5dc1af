/*
 * Retrofit endpoints that fetch share metadata by slug and handle data by account name, wrapped in
 * Response so callers check the HTTP status themselves.
 */
package com.talsalor.app.deep_link.api

import com.talsalor.app.deep_link.model.response.DeepLinkShareMetadataResponse
import com.talsalor.app.station.model.response.HandleResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path

interface DeepLinkApi {

    @GET("share/{slug}/metadata")
    suspend fun getShareMetadata(
        @Path("slug") slug: String
    ): Response<DeepLinkShareMetadataResponse>

    /**
     * The leading slash resolves this path from the host root and ignores any path in the base
     * URL, unlike the relative share path above.
     */
    @GET("/account/handle/{accountName}")
    suspend fun getLinkedStationInfo(
        @Path("accountName") accountName: String
    ): Response<HandleResponse>
}
