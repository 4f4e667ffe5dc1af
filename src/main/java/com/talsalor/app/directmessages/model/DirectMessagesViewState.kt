/*
 * State of the conversation-list screen: paged conversations, loading flags and an optional error.
 * myAccountId defaults to -1.
 */
package com.talsalor.app.directmessages.model

import com.talsalor.app.shared.model.PaginatedItems

data class DirectMessagesViewState(
    val conversations: PaginatedItems<DirectMessageConversation> = PaginatedItems(),
    val myAccountId: Long = -1L,
    val isPaginating: Boolean = false,
    val isLoading: Boolean = false,
    val error: Throwable? = null
)
