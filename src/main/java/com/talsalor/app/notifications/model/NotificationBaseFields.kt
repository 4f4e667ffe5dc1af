/*
 * Bundles the values every Notification shares so they pass as one constructor argument.
 */
package com.talsalor.app.notifications.model

import com.talsalor.app.shared.model.User
import java.util.Date

class NotificationBaseFields(
    val id: Notification.Id,
    val date: Date,
    val isRead: Boolean,
    val user: User
)
