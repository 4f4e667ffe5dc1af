/*
 * Retrofit endpoints for accounts, follows, collections, settings and reports. Every call is
 * suspending and returns a Response, so the caller reads the HTTP status and body itself. Relative
 * paths resolve against the Retrofit base URL given when the interface is created. Paged lists
 * continue through methods that take a full next-page address via @Url.
 */
package com.talsalor.app.account.api

import com.talsalor.app.account.model.request.UpdateSettingsRequest
import com.talsalor.app.account.model.response.AccountMenuFullCollectionResponse
import com.talsalor.app.account.model.response.AccountsResponse
import com.talsalor.app.account.model.response.AllFollowingsResponse
import com.talsalor.app.account.model.response.FollowRequest
import com.talsalor.app.account.model.response.UnreadStateResponse
import com.talsalor.app.auth.model.request.TimeZoneUpdateRequest
import com.talsalor.app.shared.response.AccountListResponse
import com.talsalor.app.shared.response.AccountResponse
import okhttp3.MultipartBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.Multipart
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

interface AccountApi {

    /**
     * Retrofit drops null query values, so channelId and buyingPartyId are sent only when given.
     * The releasePartyId argument goes out under the name buyingPartyId.
     */
    @GET("account")
    suspend fun fetchContextualAccount(
        @Query("ids") id: Long,
        @Query("channelId") channelId: Long?,
        @Query("buyingPartyId") releasePartyId: Long?,
    ): Response<AccountListResponse>

    @GET("me")
    suspend fun fetchMyAccount(): Response<AccountResponse>

    @GET("me/state")
    suspend fun fetchMyUnreadState(): Response<UnreadStateResponse>

    @POST("me/follow/account")
    suspend fun followAccounts(
        @Body request: FollowRequest,
    ): Response<Unit>

    @GET("account/{accountId}/profile")
    suspend fun fetchAccountProfile(
        @Path("accountId") id: Long,
    ): Response<AccountResponse>

    @GET("me/follow/account/all")
    suspend fun fetchAllFollowings(
        @Query("hash") hash: String
    ): Response<AllFollowingsResponse>

    /**
     * Callers that leave out limit get the default and send limit=30.
     */
    @GET("follow/account/{accountId}")
    suspend fun getFollowsList(
        @Path("accountId") id: Long,
        @Query("filter") filter: String,
        @Query("limit") limit: Long = 30
    ): Response<AccountsResponse>

    @GET("follow/account/{accountId}/search")
    suspend fun searchFollowsList(
        @Path("accountId") id: Long,
        @Query("filter") filter: String,
        @Query("handle") query: String
    ): Response<AccountsResponse>

    @Multipart
    @POST("me/account/image")
    suspend fun updateAvatar(
        @Part multipart: MultipartBody.Part
    ): Response<AccountResponse>

    /**
     * The page size of 50 is fixed in the path; later pages are fetched with getNextCollection.
     */
    @GET("account/{accountId}/channel/{channelId}/collection?limit=50")
    suspend fun getCollection(
        @Path("accountId") accountId: Long,
        @Path("channelId") channelId: Long,
    ): Response<AccountMenuFullCollectionResponse>

    @GET
    suspend fun getNextCollection(
        @Url nextUrl: String
    ): Response<AccountMenuFullCollectionResponse>

    @PATCH("me/settings")
    suspend fun updateSettings(
        @Body request: UpdateSettingsRequest,
    ): Response<Unit>

    /**
     * Unlike the Long account ids elsewhere, userId is a String inserted into the path.
     */
    @PATCH("user/{userId}")
    suspend fun updateUserTimeZone(
        @Path("userId") userId: String,
        @Body request: TimeZoneUpdateRequest
    ): Response<Unit>

    /**
     * The leading slash resolves against the host root, so any path segments in the base URL are
     * dropped for this call.
     */
    @POST("/me/report/{accountId}")
    suspend fun report(
        @Path("accountId") id: Long,
        @Query("reason") reason: String
    ): Response<Unit>

    @GET
    suspend fun getAccountsFromUrl(
        @Url nextUrl: String,
    ): Response<AccountsResponse>

    @HTTP(
        method = "DELETE",
        path = "me/follow/account",
        hasBody = true
    )
    suspend fun unfollowAccounts(
        @Body request: FollowRequest
    ): Response<Unit>
}
