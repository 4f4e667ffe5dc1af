/*
 * Feeds the base paginated loader with mention notifications only. The first request asks the
 * service for the mentions type, and later pages follow the URL each response supplies. Each
 * response passes through unwrap, which stores its unread counts before the page moves on. Entries
 * are then narrowed to the mention model.
 */
package com.talsalor.app.notifications.usecase

import com.talsalor.app.notifications.model.notification.AccountMentionedNotification
import com.talsalor.app.notifications.service.NotificationResponse
import com.talsalor.app.notifications.service.NotificationsResponseWithPagination
import com.talsalor.app.notifications.service.NotificationsService
import com.talsalor.app.shared.response.PaginatedResponse
import com.talsalor.app.shared.usecase.GetPaginatedResource
import io.reactivex.Single
import javax.inject.Inject

/**
 * Only the mentions type is fetched; each page also carries the unread counts, which are handed
 * to the shared store.
 */
class GetMentionNotifications @Inject constructor(
    private val service: NotificationsService,
    private val setUnreadNotificationsCount: SetUnreadNotificationsCount
) : GetPaginatedResource<AccountMentionedNotification, NotificationResponse>() {

    /**
     * The filter is set only on this first request; later pages rely on the URL returned with each
     * page.
     */
    override fun getInitialPage(): Single<PaginatedResponse<NotificationResponse>> =
        service.getNotifications(type = NotificationsService.TYPE_MENTIONS).map(::unwrap)

    override fun getNextPage(nextUrl: String): Single<PaginatedResponse<NotificationResponse>> =
        service.getNotificationsNext(nextUrl).map(::unwrap)

    /**
     * as? yields null for any other notification model instead of throwing, so a stray entry of
     * another type maps to null.
     */
    override fun responseMapper(response: NotificationResponse): AccountMentionedNotification? =
        response.toModel() as? AccountMentionedNotification

    /**
     * The same store is written by the full-feed loader, so the counts hold whichever response
     * arrived last.
     */
    private fun unwrap(response: NotificationsResponseWithPagination): PaginatedResponse<NotificationResponse> {
        setUnreadNotificationsCount.set(response.toModelUnreadCount())
        return response.notification
    }
}
