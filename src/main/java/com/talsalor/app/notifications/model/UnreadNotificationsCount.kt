/*
 * Unread totals, overall and for mentions, both defaulting to zero.
 */
package com.talsalor.app.notifications.model

data class UnreadNotificationsCount(
    val all: Int = 0,
    val mentions: Int = 0
)
