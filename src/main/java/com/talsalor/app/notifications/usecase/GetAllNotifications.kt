/*
 * Feeds the base paginated loader with the whole notification feed. The first request and every
 * follow-up URL both go through unwrap, which pulls the page out of the response and records that
 * response's unread counts along the way. As a result, the counts are refreshed on each page, not
 * only on the first.
 */
package com.talsalor.app.notifications.usecase

import com.talsalor.app.notifications.model.Notification
import com.talsalor.app.notifications.service.NotificationResponse
import com.talsalor.app.notifications.service.NotificationsResponseWithPagination
import com.talsalor.app.notifications.service.NotificationsService
import com.talsalor.app.shared.response.PaginatedResponse
import com.talsalor.app.shared.usecase.GetPaginatedResource
import io.reactivex.Single
import javax.inject.Inject

/**
 * Each page also carries the unread counts, which are handed to the shared store.
 */
class GetAllNotifications @Inject constructor(
    private val service: NotificationsService,
    private val setUnreadNotificationsCount: SetUnreadNotificationsCount
) : GetPaginatedResource<Notification, NotificationResponse>() {

    /**
     * Unlike the mentions loader, no type is passed here, so every notification kind is requested.
     */
    override fun getInitialPage(): Single<PaginatedResponse<NotificationResponse>> =
        service.getNotifications().map(::unwrap)

    override fun getNextPage(nextUrl: String): Single<PaginatedResponse<NotificationResponse>> =
        service.getNotificationsNext(nextUrl).map(::unwrap)

    /**
     * Each raw entry becomes its model; the nullable return lets an entry yield no model.
     */
    override fun responseMapper(response: NotificationResponse): Notification? = response.toModel()

    /**
     * This runs inside map, so the counts are stored only when a page arrives successfully; a
     * failed request leaves the stored counts as they were.
     */
    private fun unwrap(response: NotificationsResponseWithPagination): PaginatedResponse<NotificationResponse> {
        setUnreadNotificationsCount.set(response.toModelUnreadCount())
        return response.notification
    }
}
