/*
 * One injected singleton holds the app-wide chat state, so every class that injects it shares the
 * same flows.
 */
package com.talsalor.app.chat.flow

import com.talsalor.app.chat.model.ChatMessageAction
import com.talsalor.app.chat.model.ChatStatus
import com.talsalor.app.chat.model.Chatable
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow

@Singleton
class ChatFlows @Inject constructor() {
    val chatUiFlow = MutableStateFlow<List<Chatable>>(persistentListOf())
    val chatStatus = MutableStateFlow(ChatStatus.ENABLED)
    /**
     * This flow has no replay or buffer, so an action emitted with no active collector is dropped,
     * and emit suspends until current collectors take it.
     */
    val localChatMessageFlow = MutableSharedFlow<ChatMessageAction>()
}
