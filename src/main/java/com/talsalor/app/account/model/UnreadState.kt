/*
 * Unread message and notification counts, both zero unless given.
 */
package com.talsalor.app.account.model

data class UnreadState(
    val unreadMessages: Int = 0,
    val unreadNotifications: Int = 0,
)
