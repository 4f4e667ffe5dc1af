/*
 * One conversation entry: its account, an optional last message and an unread-messages flag.
 */
package com.talsalor.app.directmessages.model

import com.talsalor.app.station.model.business.Account

data class DirectMessageConversation(
    val id: Long,
    val account: Account,
    val lastMessage: Message?,
    val unreadMessages: Boolean
)
