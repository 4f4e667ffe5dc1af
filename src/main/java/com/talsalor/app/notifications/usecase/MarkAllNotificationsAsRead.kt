/*
 * Asks the notifications service to mark every notification read, and returns the reply converted
 * by toOperation into an Operation with no value.
 */
package com.talsalor.app.notifications.usecase

import com.talsalor.app.notifications.service.NotificationsService
import com.talsalor.app.shared.util.Operation
import com.talsalor.app.shared.util.toOperation
import io.reactivex.Single
import javax.inject.Inject

class MarkAllNotificationsAsRead @Inject constructor(
    private val service: NotificationsService
) {
    fun mark(): Single<Operation<Unit>> = service.markAllAsRead().toOperation()
}
