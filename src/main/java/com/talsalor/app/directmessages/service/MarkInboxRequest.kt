package com.talsalor.app.directMessages.service

import com.google.gson.annotations.SerializedName

/**
 * @property messagesInboxViewed toggle to set inbox as read, defaults to true
 */
data class MarkInboxRequest(
    @SerializedName("messages_inbox_viewed")
    val messagesInboxViewed: Boolean = true
)
