/*
 * Declares Retrofit endpoints for following and unfollowing accounts, uploading the account image,
 * reading the signed-in account, and fetching other accounts' profiles and recorded shows.
 * Recorded shows are paged: the first page is requested by account id, and later pages by a
 * complete URL.
 */
package com.talsalor.app.profile.service

import com.talsalor.app.shared.response.RecordedShowsResponseWithPag
import com.talsalor.app.shared.response.StationAccountResponse
import com.talsalor.app.shared.response.UserResponse

import io.reactivex.Completable
import io.reactivex.Single

import okhttp3.MultipartBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Url

interface ProfileService {

    @POST("me/follow/account")
    fun followAccounts(@Body request: FollowRequest): Completable

    @HTTP(method = "DELETE", path = "me/follow/account", hasBody = true)
    fun unfollowAccounts(@Body request: FollowRequest): Completable

    @Multipart
    @POST("me/account/image")
    fun updateImage(@Part file: MultipartBody.Part): Single<UserResponse>

    @GET("me")
    fun getUserAccount(): Single<StationAccountResponse>

    @GET("account/{id}/recordedShow")
    fun getRecordedShows(
        @Path("id") streamerId: Long
    ): Single<RecordedShowsResponseWithPag>

    @GET
    fun getRecordedShowsNext(
        @Url nextUrl: String
    ): Single<RecordedShowsResponseWithPag>

    @GET("account/{accountId}/profile")
    fun getUserProfile(
        @Path("accountId") userId: Long
    ): Single<StationAccountResponse>
}
