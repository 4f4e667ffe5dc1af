/*
 * Moshi model of unread message and notification counts; each is null when its key is missing.
 */
package com.talsalor.app.account.model.response

import com.squareup.moshi.Json

data class UnreadStateResponse(
    @Json(name = "unread_messages")
    val unreadMessages: Int?,
    @Json(name = "unread_notifications")
    val unreadNotifications: Int?
)
