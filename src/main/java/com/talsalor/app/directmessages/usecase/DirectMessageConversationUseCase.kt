/*
 * Wraps the conversation repository so that loading a room or sending a message also marks the
 * newest message as read. The singleton exposes the repository's uiState directly, so observers
 * see the same list the repository updates. fetchNextItems takes no room id, so which room it
 * pages depends on state kept in the repository.
 */
package com.talsalor.app.directmessages.usecase

import androidx.compose.runtime.State

import com.talsalor.app.directmessages.model.DirectMessageConversationUIItem
import com.talsalor.app.directmessages.model.Message
import com.talsalor.app.directmessages.repo.DirectMessageConversationRepo
import com.talsalor.app.shared.model.PaginatedItems

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.collections.immutable.ImmutableList

@Singleton
class DirectMessageConversationUseCase @Inject constructor(
    private val directMessageConversationRepo: DirectMessageConversationRepo
) {

    val uiState: State<ImmutableList<DirectMessageConversationUIItem>> =
        directMessageConversationRepo.uiState

    suspend fun clearAndFetchInitialItems(roomId: Long): PaginatedItems<Message> {
        val result = directMessageConversationRepo.clearAndFetchInitialItems(roomId)
        // The first item of the page is treated as the latest message. For an empty room, null is
        // passed to markLatestMessageAsRead.
        val latestMessage = result.items.firstOrNull()
        directMessageConversationRepo.markLatestMessageAsRead(roomId, latestMessage)
        return result
    }

    suspend fun fetchNextItems() = directMessageConversationRepo.fetchNextItems()

    suspend fun sendMessage(chatroomId: Long, text: String) {
        val result = directMessageConversationRepo.sendMessage(chatroomId, text)
        // The send result is read as a list, and its first element is marked as read. An empty
        // list passes null.
        val latestMessage = result.firstOrNull()
        directMessageConversationRepo.markLatestMessageAsRead(chatroomId, latestMessage)
    }
}
