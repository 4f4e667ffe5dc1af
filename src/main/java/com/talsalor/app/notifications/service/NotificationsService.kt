/*
 * Retrofit interface for the notifications API, with RxJava return types. The first page is
 * fetched with getNotifications, and later pages by passing a full next URL to
 * getNotificationsNext; both return items together with unread counts.
 */
package com.talsalor.app.notifications.service

import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.Query
import retrofit2.http.Url

interface NotificationsService {
    /**
     * A null type is left out of the query by Retrofit. TYPE_MENTIONS can be passed to filter the
     * list.
     */
    @GET("me/notifications")
    fun getNotifications(
        @Query("limit") limit: Long = 50,
        @Query("type") type: String? = null
    ): Single<NotificationsResponseWithPagination>

    @GET
    fun getNotificationsNext(
        @Url nextUrl: String
    ): Single<NotificationsResponseWithPagination>

    /**
     * Returns the unpaginated NotificationsResponse rather than a page.
     */
    @GET("me/notifications/current")
    fun getNowNotifications(): Single<NotificationsResponse>

    @FormUrlEncoded
    @PATCH("me/notifications")
    fun markAllAsRead(
        @Field("action") action: String = "mark_all_read"
    ): Completable

    companion object {
        const val TYPE_MENTIONS = "mentions"
    }
}
