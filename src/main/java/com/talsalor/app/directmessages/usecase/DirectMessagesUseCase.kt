/*
 * Exposes the conversation list held by DirectMessagesRepo and lets callers reload it or load more
 * pages. Each read returns whatever the repository currently holds.
 */
package com.talsalor.app.directmessages.usecase

import com.talsalor.app.directmessages.model.DirectMessageConversation
import com.talsalor.app.directmessages.repo.DirectMessagesRepo
import com.talsalor.app.shared.model.PaginatedItems

import javax.inject.Inject

class DirectMessagesUseCase @Inject constructor(
    private val directMessagesRepo: DirectMessagesRepo
) {

    fun getPaginatedItems(): PaginatedItems<DirectMessageConversation> = directMessagesRepo.paginatedItems

    /**
     * Searches only conversations that are already loaded. It returns null for an id that has not
     * been fetched yet, or for a conversation with no account.
     */
    fun getRecipientName(conversationId: Long) = directMessagesRepo.paginatedItems.items.firstOrNull { it.id == conversationId }?.account?.name

    suspend fun clearAndFetchInitialItems() = directMessagesRepo.clearAndFetchInitialItems(Unit)

    suspend fun fetchNextItems() = directMessagesRepo.fetchNextItems()
}
