/*
 * One singleton shares the latest raw chat responses from the REST API and from the socket, so a
 * collector that subscribes late still gets the most recent one.
 */
package com.talsalor.app.chat.flow

import com.talsalor.app.chat.response.ChatResponse
import com.talsalor.app.socket.model.event.chat.ChatMessagesReceivedResponse
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.MutableSharedFlow

@Singleton
class ChatResponseFlows @Inject constructor() {
    // Both flows replay the latest emission to new collectors
    val chatApiResponseFlow = MutableSharedFlow<List<ChatResponse>>(replay = 1)
    val chatSocketResponseFlow = MutableSharedFlow<ChatMessagesReceivedResponse>(replay = 1)
}
