/*
 * Retrofit declarations for the party endpoints: reading a party's info, exclusives, banner
 * products and the user's purchases, requesting share payloads, and the purchase steps of expected
 * level, cart-attribute id and payment intent. Every method is suspend and returns Response<T>, so
 * non-2xx statuses arrive as a Response the caller must check, while network failures still throw.
 * Paths say buyingParty even where parameters are named releasePartyId. Each @Path value must
 * match the brace placeholder in its own URL.
 */
package com.talsalor.app.release_party.api

import com.talsalor.app.release_party.model.request.PartyShareRequest
import com.talsalor.app.release_party.model.request.ReleasePartyExpectedLevelRequest
import com.talsalor.app.release_party.model.request.ReleasePartyPaymentRequest
import com.talsalor.app.release_party.model.request.ReleasePartyProductShareRequest
import com.talsalor.app.release_party.model.request.ReleasePartyShareRequest
import com.talsalor.app.release_party.model.request.ShopCartAttributeRequest
import com.talsalor.app.release_party.model.response.BannerProductsResponse
import com.talsalor.app.release_party.model.response.ExclusiveProductsResponse
import com.talsalor.app.release_party.model.response.GUIDResponse
import com.talsalor.app.release_party.model.response.ReleasePartyPurchasesResponse
import com.talsalor.app.release_party.model.response.ReleasePartyResponse
import com.talsalor.app.release_party.model.response.ReleasePartyShareResponse
import com.talsalor.app.release_party.model.response.StationShareResponse
import com.talsalor.app.release_party.model.response.StripePaymentIntentResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface ReleasePartyApi {

    /**
     * The body is parsed directly as a bare integer rather than a wrapper object.
     */
    @POST("/me/buyingParty/{partyId}/expectedLevel")
    suspend fun fetchExpectedLevel(
        @Path("partyId") partyId: Long,
        @Body request: ReleasePartyExpectedLevelRequest,
    ): Response<Int>

    /**
     * The placeholder name buying_party_id, not the Kotlin parameter name, is what links the path
     * segment to the value.
     */
    @GET("/buyingParty/{buying_party_id}/exclusives")
    suspend fun getExclusives(
        @Path("buying_party_id") releasePartyId: Long,
    ): Response<ExclusiveProductsResponse>

    /**
     * When countryCode is null, Retrofit leaves the country query parameter out of the URL
     * entirely.
     */
    @GET("/buyingParty/{buyingPartyId}")
    suspend fun getInfo(
        @Path("buyingPartyId") releasePartyId: Long,
        @Query("country") countryCode: String?,
    ): Response<ReleasePartyResponse>

    @GET("/me/buyingParty/{buying_party_id}/purchases")
    suspend fun getMyPurchases(
        @Path("buying_party_id") releasePartyId: Long,
    ): Response<ReleasePartyPurchasesResponse>

    @POST("/share/buyingParty")
    suspend fun fetchShare(
        @Body request: PartyShareRequest
    ): Response<StationShareResponse>

    /**
     * Store and receipt shares take the same request type and return the same response type, and
     * differ only in path.
     */
    @POST("/share/releaseParty")
    suspend fun fetchStoreShare(
        @Body request: ReleasePartyShareRequest
    ): Response<ReleasePartyShareResponse>

    @POST("/share/releasePartyReceipt")
    suspend fun fetchReceiptShare(
        @Body request: ReleasePartyShareRequest
    ): Response<ReleasePartyShareResponse>

    @POST("/share/product")
    suspend fun fetchProductShare(
        @Body request: ReleasePartyProductShareRequest,
    ): Response<ReleasePartyShareResponse>

    /**
     * Despite its get prefix, this is a POST that sends cart attributes and reads back a GUID
     * wrapper.
     */
    @POST("/buyingParty/shopifyCartAttributes")
    suspend fun getTransactionId(
        @Body shopCartAttributeRequest: ShopCartAttributeRequest
    ): Response<GUIDResponse>

    /**
     * Unlike the other paths, this one has no leading slash, so Retrofit resolves it against the
     * base URL's path rather than the host root.
     */
    @GET("buyingParty/{buying_party_id}/bannerProducts")
    suspend fun getBannerProducts(
        @Path("buying_party_id") releasePartyId: Long,
    ): Response<BannerProductsResponse>

    /**
     * The payment intent comes from POSTing to the party's purchase endpoint, with the party id in
     * the path and payment details in the body.
     */
    @POST("/buyingParty/{buyingPartyId}/purchase")
    suspend fun getPaymentIntent(
        @Path("buyingPartyId") releasePartyId: Long,
        @Body request: ReleasePartyPaymentRequest,
    ): Response<StripePaymentIntentResponse>
}
