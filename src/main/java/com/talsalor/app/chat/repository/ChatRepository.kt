/*
 * Loads a chat's history page by page and posts chat messages to a station or a channel, running
 * each API call on the IO dispatcher. Paging state lives in the single nextUrl field. The
 * first-page call sets it from the response, and each next-page call follows it and then replaces
 * it, so the first page must be fetched before later pages. Every call throws when the status is
 * unsuccessful or the body has an unexpected type.
 */
package com.talsalor.app.chat.repository

import com.talsalor.app.chat.api.ChatApi
import com.talsalor.app.chat.model.request.ChatMessageRequest
import com.talsalor.app.chat.response.ChatPaginatedResponse
import com.talsalor.app.chat.response.ChatResponse
import com.talsalor.app.ext.toTalsalorNetworkException
import com.talsalor.app.util.Lumber
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@Singleton
class ChatRepository @Inject constructor(private val chatApi: ChatApi) {
    /**
     * Link to the next history page. It is null before any first-page fetch and after the last
     * page, and while null the next-page call returns an empty list without a request.
     */
    private var nextUrl: String? = null

    suspend fun fetchFirstPageOfChatHistory(id: Long): List<ChatResponse> {
        val response = withContext(Dispatchers.IO) {
            val apiResponse = chatApi.getStationChatHistory(id)
            val body = apiResponse.body()
            // A null body also fails the type check, so an unsuccessful status, a missing body and
            // a wrongly typed body all throw instead of returning.
            if (!apiResponse.isSuccessful || body !is ChatPaginatedResponse) {
                throw apiResponse.toTalsalorNetworkException()
            }
            body
        }
        // nextUrl is replaced even when items is null, so a page with no items still moves paging
        // forward or ends it.
        nextUrl = response.chats.nextSafe
        return response.chats.items.orEmpty()
    }

    suspend fun fetchNextPageOfChatHistory(): List<ChatResponse> {
        // Copied to a local so the smart cast to non-null holds inside the IO block; the mutable
        // property itself cannot be smart cast.
        val nextPageUrl = nextUrl
        if (nextPageUrl == null) {
            Lumber.i("no more history to fetch")
            return emptyList()
        }

        Lumber.i("fetch next page of chat history")
        val response = withContext(Dispatchers.IO) {
            val apiResponse = chatApi.getChatHistoryNext(nextPageUrl)
            val body = apiResponse.body()
            if (!apiResponse.isSuccessful || body !is ChatPaginatedResponse) {
                throw apiResponse.toTalsalorNetworkException()
            }
            body
        }
        nextUrl = response.chats.nextSafe
        return response.chats.items.orEmpty()
    }

    suspend fun sendStationChatMessage(stationId: Long, chatMessageRequest: ChatMessageRequest): ChatResponse {
        return withContext(Dispatchers.IO) {
            val apiResponse = chatApi.sendStationChatMessage(stationId, chatMessageRequest)
            val body = apiResponse.body()
            // Same rule as the history calls, but the body must be a single ChatResponse.
            if (!apiResponse.isSuccessful || body !is ChatResponse) {
                throw apiResponse.toTalsalorNetworkException()
            }
            body
        }
    }

    suspend fun sendChannelChatMessage(channelId: Long, chatMessageRequest: ChatMessageRequest): ChatResponse {
        return withContext(Dispatchers.IO) {
            val apiResponse = chatApi.sendChannelChatMessage(channelId, chatMessageRequest)
            val body = apiResponse.body()
            if (!apiResponse.isSuccessful || body !is ChatResponse) {
                throw apiResponse.toTalsalorNetworkException()
            }
            body
        }
    }
}
