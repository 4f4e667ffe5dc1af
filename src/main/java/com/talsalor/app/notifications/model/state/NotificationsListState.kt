/*
 * Immutable snapshot of the notifications screen: loading and paging flags, loaded notifications,
 * the last error, and the chosen filter, which defaults to ALL.
 */
package com.talsalor.app.notifications.model.state

import com.talsalor.app.notifications.model.business.Notification
import com.talsalor.app.notifications.model.business.NotificationFilter
import kotlin.enums.EnumEntries

data class NotificationsListState(
    val isLoading: Boolean = false,
    val isPaginating: Boolean = false,
    val notifications: List<Notification> = listOf(),
    val error: Throwable? = null,
    val selectedFilter: NotificationFilter = NotificationFilter.ALL,
    val filterList: EnumEntries<NotificationFilter> = NotificationFilter.entries
)
