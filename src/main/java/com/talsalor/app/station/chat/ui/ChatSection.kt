/*
 * Builds the live chat panel, with a scrollable chat list above the input row and emoji, banner,
 * GIF sheet and error-dialog overlays on top. Two saveable flags, auto-scroll and
 * new-comments-button visibility, reach the list through composition locals. One shared handler
 * takes events from the list, the input row and the GIF sheet. It updates those flags, calls the
 * chat view model, or forwards the event to onStationUiEvent. Scrolling to latest clears both
 * flags before jumping to index 0, which this code treats as the newest message.
 */
package com.talsalor.app.station.chat.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.talsalor.app.analytics.model.AnalyticsEvent
import com.talsalor.app.chat.ui.AnimatedEmojisComponent
import com.talsalor.app.chat.viewmodel.ChatsViewModel
import com.talsalor.app.chat_banner.ui.ChatBannerHolder
import com.talsalor.app.ext.findActivity
import com.talsalor.app.ext.logAnalyticsEvent
import com.talsalor.app.shared.composables.ErrorDialog
import com.talsalor.app.shared.ui.compositionLocalStateOf
import com.talsalor.app.shared.ui.requestFocusToShowKeyboard
import com.talsalor.app.station.ui.event.ChatSectionUiEvent
import com.talsalor.app.station.ui.event.LiveContentUiEvent
import com.talsalor.app.subscription.view_model.SubscriptionViewModel
import kotlinx.coroutines.launch

/**
 * ChatSection provides its own saveable state for both locals, so these initial values apply only
 * to readers outside that provider.
 */
val LocalChatAutoScrollEnabled: ProvidableCompositionLocal<State<Boolean>> = compositionLocalStateOf(true)
val LocalShowNewCommentsButton: ProvidableCompositionLocal<State<Boolean>> = compositionLocalStateOf(false)

/**
 * chatsViewModel defaults to an activity-scoped instance, so it is shared with other composables
 * of the same activity rather than tied to this screen.
 */
@Composable
fun ChatSection(
    onStationUiEvent: (LiveContentUiEvent) -> Unit,
    chatsViewModel: ChatsViewModel = hiltViewModel(LocalContext.current.findActivity()),
    subscriptionViewModel: SubscriptionViewModel = hiltViewModel(),
) {
    // rememberSaveable keeps both flags across configuration changes, so a user who scrolled back
    // stays scrolled back after rotation.
    val autoScroll = rememberSaveable { mutableStateOf(true) }
    val showNewComments = rememberSaveable { mutableStateOf(false) }

    val chatScrollState = rememberLazyListState()
    val scope = rememberCoroutineScope()

    val chatInputRequester = remember { FocusRequester() }

    // The flags are set synchronously before the scroll coroutine starts, so the list already sees
    // auto-scroll enabled while the jump is running.
    val scrollToLatest = {
        autoScroll.value = true
        showNewComments.value = false
        scope.launch {
            chatScrollState.scrollToItem(0)
        }
    }

    // The initial value is null, so a GIF repost logged before the subscription state arrives is
    // recorded with isPlus false.
    val plusUiState = subscriptionViewModel.plusSubscriptionUiState.collectAsState(null)
    val broadcastError by chatsViewModel.error.collectAsState()

    val onChatSectionUiEvent: (LiveContentUiEvent) -> Unit = { uiEvent ->
        when (uiEvent) {
            // This only reveals the button and leaves auto-scroll off, so the user's reading
            // position is kept.
            ChatSectionUiEvent.ChatListUiEvent.NewCommentWhileNotAtLatest -> {
                showNewComments.value = true
            }

            is ChatSectionUiEvent.ChatActionInputUiEvent.ChatInputFocusChange -> {
                // Losing focus does nothing; gaining it also jumps to the newest message and asks
                // the station to minimize its logo.
                if (uiEvent.hasFocus) {
                    chatsViewModel.onFocusedChatInput()
                    scrollToLatest()
                    onStationUiEvent(LiveContentUiEvent.MinimizeLogo(true))
                }
            }

            // Any manual scroll or touch turns auto-scroll off until one of the scroll-to-latest
            // events below turns it back on.
            ChatSectionUiEvent.ChatListUiEvent.ScrollToOlderChats,
            ChatSectionUiEvent.ChatListUiEvent.TouchChats -> {
                autoScroll.value = false
            }

            ChatSectionUiEvent.ChatListUiEvent.ScrollToLatestChats,
            ChatSectionUiEvent.ChatListUiEvent.NewCommentButtonClick,
            ChatSectionUiEvent.ChatListUiEvent.NewCommentWhileAtLatest,
            is ChatSectionUiEvent.ChatListUiEvent.SendChatClick -> {
                scrollToLatest()
            }

            is ChatSectionUiEvent.ChatListUiEvent.RepostGifClick -> {
                logAnalyticsEvent(AnalyticsEvent.PressedGIFRepost(isPlus = plusUiState.value?.status?.isPlus() == true))
                chatsViewModel.onAttachGif(uiEvent.gif)
            }

            is ChatSectionUiEvent.RequestFocus -> {
                // This runs in the composition's scope, so the pending request is cancelled if
                // ChatSection leaves composition.
                scope.launch {
                    chatInputRequester.requestFocusToShowKeyboard()
                }
            }

            else -> {
                // Events not handled here, including unrelated ones from child sections, go up to
                // the station.
                onStationUiEvent(uiEvent)
            }
        }
    }

    // The Unit key starts observation once each time ChatSection enters composition, not on every
    // recomposition.
    LaunchedEffect(Unit) {
        chatsViewModel.observeChatStatus()
    }

    Box {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            CompositionLocalProvider(
                LocalChatAutoScrollEnabled provides autoScroll,
                LocalShowNewCommentsButton provides showNewComments
            ) {
                // weight(1f) gives the list all height left after the input row takes its natural
                // size.
                ChatListSection(
                    modifier = Modifier.weight(1f),
                    state = chatScrollState,
                    focusRequester = chatInputRequester,
                    onStationUiEvent = onChatSectionUiEvent
                )
            }

            ChatActionInputsSection(
                onChatSectionUiEvent = onChatSectionUiEvent,
                focusRequester = chatInputRequester
            )
        }

        // Box children declared after the Column are drawn over it, so these overlays sit on top
        // of the chat.
        AnimatedEmojisComponent(
            modifier = Modifier
                .align(Alignment.BottomEnd)
                .padding(end = 16.dp)
        )

        ChatBannerHolder()

        ChatFullScreenGifSheetHolder(onChatSectionUiEvent)

        // The dialog stays up while the view model's error is non-null, and dismissal clears it
        // through the view model.
        broadcastError?.let {
            ErrorDialog(
                error = it,
                onDismiss = { chatsViewModel.onDismissError() }
            )
        }
    }
}
