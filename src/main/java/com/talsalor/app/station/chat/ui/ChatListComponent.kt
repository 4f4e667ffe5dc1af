/*
 * Renders the station chat list and turns scroll, touch and list-size changes into
 * LiveContentUiEvent callbacks. The chats and the auto-scroll and new-comments-button flags come
 * from composition locals, and three LaunchedEffects react to the chat count, the scroll state and
 * the prefetch flag. Before asking for older chats, the prefetch effect stores the last chat, and
 * the count effect uses it to tell a loaded page of older chats from a new comment. The view shows
 * a loading list, an empty placeholder, or the list with an optional new-comments button.
 */
package com.talsalor.app.station.chat.ui

import android.annotation.SuppressLint
import android.view.MotionEvent
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.input.pointer.pointerInteropFilter
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import com.talsalor.app.chat.model.Chatable
import com.talsalor.app.chat.ui.EmptyChatsPlaceholder
import com.talsalor.app.chat.ui.LoadingChatsList
import com.talsalor.app.chat.ui.NewCommentsButton
import com.talsalor.app.station.provider.LocalChats
import com.talsalor.app.station.provider.localLiveContent
import com.talsalor.app.station.ui.event.ChatSectionUiEvent
import com.talsalor.app.station.ui.event.LiveContentUiEvent
import kotlinx.coroutines.delay

/**
 * Distance from the end of the list that triggers a request for older chats; with 50 chats, a last
 * visible index of 41 or more sets the prefetch flag.
 */
private const val PRE_FETCH_THRESHOLD = 10

@OptIn(ExperimentalComposeUiApi::class)
@SuppressLint("ClickableViewAccessibility")
@Composable
fun ChatListComponent(
    modifier: Modifier = Modifier,
    chatScrollState: LazyListState,
    focusRequester: FocusRequester,
    onUiEvent: (LiveContentUiEvent) -> Unit
) {
    val chats by LocalChats.current
    val autoScroll by LocalChatAutoScrollEnabled.current
    val focusManager = LocalFocusManager.current
    val keyboardController = LocalSoftwareKeyboardController.current
    val isNewCommentButtonVisible by LocalShowNewCommentsButton.current

    var oldestChatToCheck by remember {
        mutableStateOf<Chatable?>(null)
    }

    // Keyed on chats.size so the derived state sees the current list, while layoutInfo reads keep
    // it updating as the user scrolls.
    val isTopPreFetch by remember(chats.size) {
        derivedStateOf {
            val bottomVisibleItem = chatScrollState.layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: 0
            bottomVisibleItem > chats.count() - PRE_FETCH_THRESHOLD && chats.isNotEmpty()
        }
    }

    // Also runs on first composition, while the marker is null, so the initial count sends one of
    // the two new-comment events. If the last chat still equals the stored marker, the count
    // change is treated as a new comment and the marker is kept.
    LaunchedEffect(chats.count()) {
        // A changed oldest chat means older chats were loaded, not a new comment
        if (oldestChatToCheck != null && chats.lastOrNull() != oldestChatToCheck) {
            oldestChatToCheck = null
        } else if (autoScroll) {
            onUiEvent(ChatSectionUiEvent.ChatListUiEvent.NewCommentWhileAtLatest)
        } else {
            onUiEvent(ChatSectionUiEvent.ChatListUiEvent.NewCommentWhileNotAtLatest)
        }
    }

    val isScrollInProgress by remember { derivedStateOf { chatScrollState.isScrollInProgress } }
    // Once scrolling stops, a list that cannot scroll backward is at its start and is reported as
    // at the latest chats. When scrolling stops within the 100 ms delay, the effect is cancelled
    // and focus clearing and the older-chats event are skipped.
    LaunchedEffect(isScrollInProgress) {
        if (!isScrollInProgress) {
            if (!chatScrollState.canScrollBackward) {
                onUiEvent(ChatSectionUiEvent.ChatListUiEvent.ScrollToLatestChats)
            }
        } else {
            keyboardController?.hide()
            delay(100)
            focusManager.clearFocus()
            onUiEvent(ChatSectionUiEvent.ChatListUiEvent.ScrollToOlderChats)
        }
    }

    // Restarts only when the flag's value changes, so staying past the threshold after a load
    // sends no repeated request.
    LaunchedEffect(isTopPreFetch) {
        if (isTopPreFetch) {
            oldestChatToCheck = chats.lastOrNull()
            onUiEvent(ChatSectionUiEvent.ChatListUiEvent.OnTopOfChatsReach)
        }
    }
    val chatListModifier =
        modifier.fillMaxHeight()
            .pointerInteropFilter {
                when (it.action) {
                    // Returning false leaves the touch unconsumed, so the list still scrolls and
                    // its items still get taps.
                    MotionEvent.ACTION_DOWN -> {
                        onUiEvent.invoke(ChatSectionUiEvent.ChatListUiEvent.TouchChats)
                        return@pointerInteropFilter false
                    }

                    else -> false
                }
            }

    Box(
        modifier = chatListModifier,
        contentAlignment = Alignment.TopStart,
    ) {
        // The loading state wins even when chats is empty.
        if (localLiveContent.current.value.isLoading) {
            LoadingChatsList()
        } else {
            if (chats.isEmpty()) {
                EmptyChatsPlaceholder(Modifier.align(Alignment.Center))
            } else {
                ChatListWidget(
                    chatScrollState = chatScrollState,
                    focusRequester = focusRequester,
                    onUiEvent = onUiEvent,
                )

                if (isNewCommentButtonVisible) {
                    NewCommentsButton(
                        { onUiEvent.invoke(ChatSectionUiEvent.ChatListUiEvent.NewCommentButtonClick) },
                        Modifier.align(Alignment.BottomCenter),
                    )
                }
            }
        }
    }
}
