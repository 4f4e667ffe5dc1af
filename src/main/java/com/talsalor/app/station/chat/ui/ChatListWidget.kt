/*
 * Renders the live chat feed as a reversed lazy list, taking the chat entries, current account,
 * fetch-more flag and banner from composition locals. Each entry is drawn by its runtime type, and
 * taps, long presses and actions on message rows become UI events passed to onUiEvent. An optional
 * loading row and an optional banner row follow the chat entries.
 */
package com.talsalor.app.station.chat.ui

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.talsalor.app.chat.model.ChatEventMessage
import com.talsalor.app.chat.model.ChatEventResMessage
import com.talsalor.app.chat.model.ChatMessage
import com.talsalor.app.chat.ui.AnnotatedChatEventMessage
import com.talsalor.app.chat.ui.ChatMessage
import com.talsalor.app.chat.ui.SimpleChatMessageEvent
import com.talsalor.app.station.provider.LocalChatBanner
import com.talsalor.app.station.provider.LocalChats
import com.talsalor.app.station.provider.LocalChatsIsFetchingMore
import com.talsalor.app.station.provider.LocalMyAccount
import com.talsalor.app.station.ui.event.ChatSectionUiEvent
import com.talsalor.app.station.ui.event.CommonLiveContentUiEvent
import com.talsalor.app.station.ui.event.LiveContentUiEvent

@Composable
fun ChatListWidget(
    modifier: Modifier = Modifier,
    chatScrollState: LazyListState,
    focusRequester: FocusRequester,
    onUiEvent: (LiveContentUiEvent) -> Unit,
) {
    val chats = LocalChats.current
    val myAccount = LocalMyAccount.current
    val isFetchingMore = LocalChatsIsFetchingMore.current
    val chatBanner = LocalChatBanner.current

    // With reverseLayout the first entry of chats.value sits at the bottom edge and later items
    // stack upward, so rows emitted after the chats appear above every message.
    LazyColumn(
        modifier =
            modifier.padding(top = 8.dp)
                .fillMaxSize(),
        state = chatScrollState,
        reverseLayout = true,
    ) {
        // Keying by id keeps each row's state tied to its message across list updates, so ids must
        // be unique and must not collide with the -1 and -2 keys used below. The when has no else
        // branch, so any other entry type renders nothing.
        items(
            chats.value,
            key = { it.id },
            contentType = { it.javaClass }
        ) { chatable ->
            when (chatable) {
                is ChatMessage ->
                    ChatMessage(
                        mentionKey = myAccount.value?.name,
                        chat = chatable,
                        onClick = { onUiEvent(CommonLiveContentUiEvent.AccountClick(it)) },
                        onLongClick = { onUiEvent(ChatSectionUiEvent.ChatListUiEvent.ChatLongClick(it)) },
                        onGifClick = { onUiEvent(ChatSectionUiEvent.ChatListUiEvent.GifClick(it)) },
                        onRepostClick = { onUiEvent(ChatSectionUiEvent.ChatListUiEvent.RepostGifClick(it)) },
                        onAction = { onUiEvent(ChatSectionUiEvent.ChatActionInputUiEvent.ReleasePartyClick) }
                    )

                is ChatEventMessage -> AnnotatedChatEventMessage(
                    iconRes = chatable.iconRes,
                    text = chatable.message
                )

                is ChatEventResMessage -> SimpleChatMessageEvent(
                    iconRes = chatable.iconRes,
                    text = stringResource(chatable.textRes)
                )
            }
        }

        // The fixed key -2 keeps the loader's identity stable while the flag toggles.
        if (isFetchingMore.value) {
            item(key = -2) {
                LoadingChatBox(modifier = Modifier.fillMaxWidth())
            }
        }

        // The banner is added last, so in the reversed list it is the topmost row, above the
        // loader.
        if (chatBanner.value != null) {
            item(key = -1) {
                ChatBanner(modifier = Modifier.fillMaxWidth())
            }
        }
    }
}
