/*
 * Renders the station chat list inside a Box, overlays a mention suggestion box when suggestions
 * exist, and adds TopBlur last. A single handler, onChatEvent, is passed to both the list and the
 * suggestion box, so events from either take the same route. Long clicks, reaching the top,
 * mention taps and GIF taps go to activity-scoped view models. Every other event is forwarded to
 * onStationUiEvent.
 */
package com.talsalor.app.station.chat.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel

import com.talsalor.app.chat.ui.MentionSuggestionBoxComponent
import com.talsalor.app.chat.viewmodel.ChatsViewModel
import com.talsalor.app.ext.findActivity
import com.talsalor.app.shared.ui.TopBlur
import com.talsalor.app.station.provider.LocalMentionSuggestions
import com.talsalor.app.station.ui.FullScreenGifDialogViewModel
import com.talsalor.app.station.ui.StationBottomSheetViewModel
import com.talsalor.app.station.ui.event.ChatSectionUiEvent
import com.talsalor.app.station.ui.event.LiveContentUiEvent

/**
 * The default view models are obtained with the hosting activity as owner, so composables that
 * request them the same way get the same instances.
 */
@Composable
fun ChatListSection(
    modifier: Modifier = Modifier,
    state: LazyListState = rememberLazyListState(),
    focusRequester: FocusRequester,
    onStationUiEvent: (LiveContentUiEvent) -> Unit,
    chatsViewModel: ChatsViewModel = hiltViewModel(LocalContext.current.findActivity()),
    stationBottomSheetViewModel: StationBottomSheetViewModel = hiltViewModel(LocalContext.current.findActivity()),
    fullScreenGifDialogViewModel: FullScreenGifDialogViewModel = hiltViewModel(LocalContext.current.findActivity()),
) {
    val mentionSuggestions = LocalMentionSuggestions.current

    // Any event without a branch here falls to onStationUiEvent, so a new chat-only event needs
    // its own case.
    val onChatEvent: (LiveContentUiEvent) -> Unit = { event ->
        when (event) {
            is ChatSectionUiEvent.ChatListUiEvent.ChatLongClick ->
                stationBottomSheetViewModel.showChatLongClickSheet(event.chatMessage)

            // This is a singleton event matched by equality, not by type, which is why it has no
            // "is".
            ChatSectionUiEvent.ChatListUiEvent.OnTopOfChatsReach ->
                chatsViewModel.onTopOfChatsReach()

            is ChatSectionUiEvent.TagMentionInChatClick -> chatsViewModel.onMentionClick(event.mention)
            is ChatSectionUiEvent.ChatListUiEvent.GifClick -> {
                chatsViewModel.onTappedGIF()
                fullScreenGifDialogViewModel.showFullScreenGifDialog(event.gif)
            }

            else -> onStationUiEvent(event)
        }
    }

    // Box draws its children in order: the list first, then the suggestion box over its
    // bottom-start corner, then TopBlur.
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart,
    ) {
        ChatListComponent(
            chatScrollState = state,
            focusRequester = focusRequester,
            onUiEvent = onChatEvent,
        )
        // The box is composed only while the provided suggestions are non-empty; an empty list
        // removes it entirely.
        if (mentionSuggestions.value.isNotEmpty()) {
            MentionSuggestionBoxComponent(
                modifier = Modifier.align(Alignment.BottomStart),
                onLiveContentUiEvent = onChatEvent,
            )
        }

        // This is composed last, so it sits above both the list and the suggestion box.
        TopBlur(32.dp)
    }
}
