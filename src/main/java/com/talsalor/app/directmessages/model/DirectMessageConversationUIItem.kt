/*
 * One message ready for display, with flags marking where sender and time groups start and end.
 */
package com.talsalor.app.directmessages.model

data class DirectMessageConversationUIItem(
    val id: Long,
    val timestamp: Long,
    val accountId: Long,
    val text: String,
    val avatarUrl: String?,
    val isEndingGroup: Boolean,
    val isStartingGroup: Boolean,
    val isStartingTimeGroup: Boolean
)
