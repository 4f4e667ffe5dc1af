/*
 * Exposes the event stream of the shared unread-count store, which the notification loaders write
 * to on each page they fetch.
 */
package com.talsalor.app.notifications.usecase

import com.talsalor.app.notifications.UnreadCountStore
import com.talsalor.app.notifications.model.UnreadNotificationsCount
import io.reactivex.Observable
import javax.inject.Inject

class ObserveUnreadNotificationsCount @Inject constructor(
    private val unreadCountStore: UnreadCountStore
) {
    fun observe(): Observable<UnreadNotificationsCount> = unreadCountStore.observeEvents()
}
