/*
 * Fetches the next page of chat history and emits the response on the shared chat API response
 * flow, unless chat is disabled or the active content is a Channel. Unlike the first-page fetch,
 * repository errors are not caught here and reach the caller.
 */
package com.talsalor.app.chat.usecase

import com.talsalor.app.chat.flow.ChatFlows
import com.talsalor.app.chat.flow.ChatResponseFlows
import com.talsalor.app.chat.model.ChatStatus
import com.talsalor.app.chat.repository.ChatRepository
import com.talsalor.app.live_content.model.business.Channel
import com.talsalor.app.station.repo.ActiveLiveContentUseCase
import com.talsalor.app.util.Lumber
import javax.inject.Inject

class FetchMoreChatHistoryUseCase @Inject constructor(
    private val activeLiveContentUseCase: ActiveLiveContentUseCase,
    private val chatsFlows: ChatFlows,
    private val chatRepository: ChatRepository,
    private val chatResponseFlows: ChatResponseFlows
) {
    suspend fun fetchNextPageOfChatHistory() {
        if (chatsFlows.chatStatus.value == ChatStatus.DISABLED) {
            Lumber.i("chat disabled, not fetching more history")
            return
        }

        // Only Channel is skipped, so other content types, and a null liveContent, go on to the
        // fetch.
        val liveContent = activeLiveContentUseCase.uiState.value.liveContent
        if (liveContent is Channel) {
            Lumber.i("channel does not fetching more history")
            return
        }

        chatRepository.fetchNextPageOfChatHistory().also { response ->
            chatResponseFlows.chatApiResponseFlow.emit(response)
        }
    }
}
