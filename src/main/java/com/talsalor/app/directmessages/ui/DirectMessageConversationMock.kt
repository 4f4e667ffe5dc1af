package com.talsalor.app.directmessages.ui

import com.talsalor.app.directmessages.model.DirectMessageConversation
import com.talsalor.app.directmessages.model.mockLastMessage
import com.talsalor.app.station.model.business.mockAccount

/**
 * Preview conversation with mockAccount, holding an unread last message.
 */
val myConversationMock = DirectMessageConversation(
    id = 1,
    account = mockAccount,
    lastMessage = mockLastMessage,
    unreadMessages = true
)
