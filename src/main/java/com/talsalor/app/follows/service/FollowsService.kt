/*
 * Declares Retrofit endpoints that return RxJava Singles. They fetch one account's follow list
 * page by page, fetch a later page from a given address, and search that list by handle, with
 * filter naming which list is meant.
 */
package com.talsalor.app.follows.service

import com.talsalor.app.shared.response.UserAccountsResponseWithPagination

import io.reactivex.Single

import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

interface FollowsService {
    @GET("follow/account/{accounId}")
    fun getUserFollowers(
        @Path("accounId") id: Long,
        @Query("filter") filter: String,
        @Query("limit") limit: Long = 30L
    ): Single<UserAccountsResponseWithPagination>

    @GET
    fun getUserFollowersNext(
        @Url nextUrl: String
    ): Single<UserAccountsResponseWithPagination>

    @GET("follow/account/{accounId}/search")
    fun getUserFollowersByQuery(
        @Path("accounId") id: Long,
        @Query("filter") filter: String,
        @Query("handle") query: String
    ): Single<UserAccountsResponseWithPagination>
}
