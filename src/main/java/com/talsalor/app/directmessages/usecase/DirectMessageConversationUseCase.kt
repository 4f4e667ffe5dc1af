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
    private val directDirectMessageConversationRepo: DirectMessageConversationRepo
) {

    val uiState: State<ImmutableList<DirectMessageConversationUIItem>> =
        directDirectMessageConversationRepo.uiState

    suspend fun clearAndFetchInitialItems(roomId: Long): PaginatedItems<Message> {
        val result = directDirectMessageConversationRepo.clearAndFetchInitialItems(roomId)
        // The first item is taken as the latest message; on an empty page null is passed to
        // markLatestMessageAsRead.
        val latestMessage = result.items.firstOrNull()
        // Marking as read runs only after the fetch finishes, so it uses the freshly loaded page.
        directDirectMessageConversationRepo.markLatestMessageAsRead(roomId, latestMessage)
        return result
    }

    suspend fun fetchNextItems() = directDirectMessageConversationRepo.fetchNextItems()

    suspend fun sendMessage(chatroomId: Long, text: String) {
        val result = directDirectMessageConversationRepo.sendMessage(chatroomId, text)
        // The same read-marking applies after sending, using the first item the repo returns.
        val latestMessage = result.firstOrNull()
        directDirectMessageConversationRepo.markLatestMessageAsRead(chatroomId, latestMessage)
    }
}
