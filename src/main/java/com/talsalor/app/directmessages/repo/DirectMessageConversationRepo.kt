/*
 * Holds one direct-message conversation in memory, loads it page by page from DirectMessagesApi
 * and publishes it as Compose state. clearAndFetchInitialItems resets the store and loads the
 * first page for a conversation id, then fetchNextItems follows the stored nextUrl and appends
 * further pages. Incoming conversation events are prepended to the stored items. Every change
 * passes through updateState, which keeps paginatedItems, state and uiState in step. Each network
 * call runs on the IO dispatcher and throws the converted network exception when the response
 * fails or has an unexpected body type.
 */
package com.talsalor.app.directmessages.repo

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf

import com.talsalor.app.directmessages.api.DirectMessagesApi
import com.talsalor.app.directmessages.model.DirectMessageConversationUIItem
import com.talsalor.app.directmessages.model.Message
import com.talsalor.app.directmessages.model.toUiModel
import com.talsalor.app.directmessages.model.mapper.toPaginatedItems
import com.talsalor.app.directmessages.model.request.MarkLatestReadRequest
import com.talsalor.app.directmessages.model.request.SendMessageRequest
import com.talsalor.app.directmessages.model.response.toModel
import com.talsalor.app.directmessages.model.response.MessagesPaginatedResponse
import com.talsalor.app.directmessages.model.response.DirectMessageResponse
import com.talsalor.app.directmessages.model.mapper.MessagesListResponse
import com.talsalor.app.ext.toTalsalorNetworkException
import com.talsalor.app.shared.model.PaginatedItems
import com.talsalor.app.shared.repo.PaginatedRepo
import com.talsalor.app.util.Lumber

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.PersistentList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@Singleton
class DirectMessageConversationRepo @Inject constructor(
    private val directMessagesApi: DirectMessagesApi
) : PaginatedRepo<Long, Message> {
    /**
     * Current snapshot of loaded messages and the next page URL; it can only be replaced from
     * inside this class.
     */
    override var paginatedItems: PaginatedItems<Message> = PaginatedItems()
        private set
    private val _state: MutableState<PaginatedItems<Message>> = mutableStateOf(paginatedItems)
    val state: State<PaginatedItems<Message>> = _state

    /**
     * Rebuilt from the stored items by toUiModel on every updateState call.
     */
    private val _uiState: MutableState<PersistentList<DirectMessageConversationUIItem>> = mutableStateOf(persistentListOf())
    val uiState: State<ImmutableList<DirectMessageConversationUIItem>> = _uiState

    override suspend fun fetchNextItems(): PaginatedItems<Message> {
        // A null nextUrl means there are no further pages, so the current snapshot is returned
        // unchanged and no request is made.
        val nextUrl = paginatedItems.nextUrl ?: return paginatedItems.also {
            Lumber.i("no more direct messages")
        }

        val response = withContext(Dispatchers.IO) {
            val response = directMessagesApi.getNextDirectMessageInConversation(nextUrl)
            when {
                // A null body fails the type check, so a successful response without a body also
                // throws.
                response.isSuccessful && response.body() is MessagesPaginatedResponse -> {
                    response.body() as MessagesPaginatedResponse
                }

                else -> throw response.toTalsalorNetworkException()
            }
        }.toPaginatedItems()

        // The new page goes after the stored items and its nextUrl replaces the old one, so 20
        // stored plus 20 fetched yields 40 items.
        val paginatedResponse = paginatedItems.copy(
            items = paginatedItems.items + response.items,
            nextUrl = response.nextUrl
        )

        updateState(paginatedResponse)

        return paginatedResponse
    }

    override suspend fun clearAndFetchInitialItems(input: Long): PaginatedItems<Message> {
        // Observers see an empty list while the first page loads; if the request throws, the store
        // stays empty.
        updateState(PaginatedItems())

        val response = withContext(Dispatchers.IO) {
            val response = directMessagesApi.getDirectMessagesInConversation(conversationId = input)
            when {
                response.isSuccessful && response.body() is MessagesPaginatedResponse -> {
                    response.body() as MessagesPaginatedResponse
                }

                else -> throw response.toTalsalorNetworkException()
            }
        }.toPaginatedItems()

        // The first page replaces the snapshot outright instead of being merged.
        updateState(response)

        return response
    }

    /**
     * Returns the messages mapped from the response without adding them to the stored items or
     * state.
     */
    suspend fun sendMessage(chatroomId: Long, text: String): List<Message> {
        return withContext(Dispatchers.IO) {
            val response = directMessagesApi.sendMessage(chatroomId, SendMessageRequest(text))
            when {
                response.isSuccessful && response.body() is MessagesListResponse -> {
                    response.body() as MessagesListResponse
                }
                else -> throw response.toTalsalorNetworkException()
            }
        }.toModel()
    }

    fun onDirectMessageConversationEvent(messages: List<Message>?) {
        if (messages == null) {
            Lumber.w("onDirectMessageConversationEvent: messages is null")
            return
        }

        // New messages are placed before the stored ones and nextUrl is kept, so 2 events on 10
        // stored messages give 12 with the 2 first.
        this.paginatedItems = paginatedItems.copy(
            items = messages + paginatedItems.items
        )

        updateState(paginatedItems)
    }

    /**
     * Writes the UI list, the field and the paginated state from the same snapshot so they never
     * disagree after a call.
     */
    private fun updateState(paginatedItems: PaginatedItems<Message>) {
        _uiState.value = paginatedItems.items.toUiModel()
        this.paginatedItems = paginatedItems
        _state.value = paginatedItems
    }

    suspend fun markLatestMessageAsRead(chatroomId: Long, latestMessage: Message?) {
        if (latestMessage == null) {
            Lumber.d("markLatestMessageAsRead: skipping, latestMessage is null")
            return
        }

        // Nothing is returned or stored on success; only a failing response has an effect, by
        // throwing.
        withContext(Dispatchers.IO) {
            val response = directMessagesApi.updateDirectMessageConversation(
                chatroomId = chatroomId,
                request = MarkLatestReadRequest(latestMessage.id)
            )
            when {
                response.isSuccessful && response.body() is DirectMessageResponse -> {
                    response.body() as DirectMessageResponse
                }

                else -> throw response.toTalsalorNetworkException()
            }
        }
    }
}
