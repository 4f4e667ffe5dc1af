/*
 * Declares the Retrofit endpoints for the current user's notifications: a paged list filtered by
 * type, an unpaged current list, follow-up pages, and a PATCH that marks all read.
 */
package com.talsalor.app.notifications.api

import com.talsalor.app.notifications.model.request.MarkAllReadRequest
import com.talsalor.app.notifications.model.response.NotificationsPaginatedResponse
import com.talsalor.app.notifications.model.response.NotificationsResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.Query
import retrofit2.http.Url

interface NotificationsApi {

    @GET("me/notifications")
    suspend fun fetch(
        @Query("limit") limit: Long = 50,
        @Query("type") type: String? = null
    ): Response<NotificationsPaginatedResponse>

    @GET("me/notifications/current")
    suspend fun fetchCurrent(): Response<NotificationsResponse>

    /**
     * The request URL comes entirely from the argument, so paging follows whatever link the caller
     * passes rather than a fixed path.
     */
    @GET
    suspend fun fetchNext(@Url nextUrl: String): Response<NotificationsPaginatedResponse>

    @PATCH("me/notifications")
    suspend fun markAllAsRead(@Body request: MarkAllReadRequest = MarkAllReadRequest()): Response<Unit>

    companion object {
        const val FETCH_TYPE_MENTIONS = "mentions"
    }
}
