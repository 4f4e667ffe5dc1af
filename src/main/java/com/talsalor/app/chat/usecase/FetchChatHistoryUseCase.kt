/*
 * Fetches the first page of chat history for an id and emits the response on the shared chat API
 * response flow.
 */
package com.talsalor.app.chat.usecase

import com.talsalor.app.chat.flow.ChatResponseFlows
import com.talsalor.app.chat.repository.ChatRepository
import com.talsalor.app.util.Lumber
import javax.inject.Inject

class FetchChatHistoryUseCase @Inject constructor(
    private val chatRepository: ChatRepository,
    private val chatResponseFlows: ChatResponseFlows
) {
    suspend fun fetchChatHistory(id: Long) {
        try {
            chatRepository.fetchFirstPageOfChatHistory(id).also { response ->
                chatResponseFlows.chatApiResponseFlow.emit(response)
            }
        } catch (e: Exception) {
            // Failures are only logged, so nothing is emitted and the caller returns normally.
            Lumber.e("Error fetching chat history $e")
        }
    }
}
