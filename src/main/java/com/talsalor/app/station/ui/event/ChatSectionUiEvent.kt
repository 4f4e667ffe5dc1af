/*
 * Defines the events the chat section sends up as a sealed tree under LiveContentUiEvent. Events
 * fall into two groups, chat list and chat input, so a handler can take a whole group with one
 * `is` check. Events sitting directly on ChatSectionUiEvent belong to neither group.
 */
package com.talsalor.app.station.ui.event

import androidx.compose.ui.text.input.TextFieldValue
import com.talsalor.app.chat.model.ChatMessage
import com.talsalor.app.chat.model.Mention
import com.talsalor.app.gif.model.Gif

/**
 * Being sealed, a `when` over these events can be exhaustive without an `else` branch.
 */
sealed class ChatSectionUiEvent: LiveContentUiEvent() {
    data object RequestFocus: ChatSectionUiEvent()
    data class TagMentionInChatClick(val mention: Mention): ChatSectionUiEvent()

    sealed class ChatListUiEvent: ChatSectionUiEvent() {
        data class ChatLongClick(val chatMessage: ChatMessage): ChatListUiEvent()
        data object NewCommentButtonClick: ChatListUiEvent()
        data class SendChatClick(val isBoosted: Boolean): ChatListUiEvent()
        data object ScrollToLatestChats: ChatListUiEvent()
        data object TouchChats: ChatListUiEvent()
        data object ScrollToOlderChats: ChatListUiEvent()
        /**
         * The two new-comment events are paired, so a handler can react differently depending on
         * whether the list is showing the latest chats.
         */
        data object NewCommentWhileNotAtLatest: ChatListUiEvent()
        data object NewCommentWhileAtLatest: ChatListUiEvent()
        data object OnTopOfChatsReach: ChatListUiEvent()

        data class GifClick(val gif: Gif): ChatListUiEvent()
        data class RepostGifClick(val gif: Gif): ChatListUiEvent()
    }

    sealed class ChatActionInputUiEvent: ChatSectionUiEvent() {
        /**
         * Carries the whole TextFieldValue, so cursor selection and composition travel with the
         * text.
         */
        data class ChatInputTextChange(val textField: TextFieldValue): ChatActionInputUiEvent()
        data class BoostChatInputClick(val boosted: Boolean): ChatActionInputUiEvent()
        data class ChatInputFocusChange(val hasFocus: Boolean): ChatActionInputUiEvent()

        data object MoreOptionsClick: ChatActionInputUiEvent()
        data class ThreadsClick(val channelId: Long): ChatActionInputUiEvent()
        data object ReleasePartyClick: ChatActionInputUiEvent()
        data object SendEmojiClick: ChatActionInputUiEvent()
        data object AllAccessClick: ChatActionInputUiEvent()

        // Declared here but handled as chat list events
        data object ChatDetachGifClick: ChatListUiEvent()
        /**
         * Both objects extend ChatListUiEvent, so a `when` branch on ChatActionInputUiEvent never
         * matches them, even though their qualified names sit under it.
         */
        data object DismissChatInput: ChatListUiEvent()
    }
}
