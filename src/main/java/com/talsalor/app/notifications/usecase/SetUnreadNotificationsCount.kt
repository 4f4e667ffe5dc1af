/*
 * Writes unread counts into the shared store that ObserveUnreadNotificationsCount reads from; both
 * notification loaders call it on every page.
 */
package com.talsalor.app.notifications.usecase

import com.talsalor.app.notifications.UnreadCountStore
import com.talsalor.app.notifications.model.UnreadNotificationsCount
import javax.inject.Inject

class SetUnreadNotificationsCount @Inject constructor(
    private val unreadCountStore: UnreadCountStore
) {
    fun set(count: UnreadNotificationsCount) = unreadCountStore.setValue(count)
}
