/*
 * Shows the mention suggestions read from a composition local as a lazy list capped at five rows
 * of height, and turns a tap on any row into a tag-mention event. When there are more than five
 * suggestions, a scrollbar overlay shares the list's scroll state and is forced visible for 300 ms
 * each time the list changes.
 */
package com.talsalor.app.chat.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.talsalor.app.station.provider.LocalMentionSuggestions
import com.talsalor.app.station.ui.event.ChatSectionUiEvent
import com.talsalor.app.station.ui.event.LiveContentUiEvent
import com.talsalor.app.theme.TalsalorTheme

import kotlinx.coroutines.delay

import my.nanihadesuka.compose.InternalLazyColumnScrollbar

/**
 * Per-row height used only to compute the list's height cap and the scrollbar's height.
 */
val MENTION_SUGGESTION_ITEM_HEIGHT = 48.dp
val MENTION_SUGGESTION_BOX_WIDTH = 250.dp

@Composable
fun MentionSuggestionBoxComponent(
    modifier: Modifier = Modifier,
    onLiveContentUiEvent: (LiveContentUiEvent) -> Unit,
) {
    val mentionsList by LocalMentionSuggestions.current
    // For example, 3 suggestions give 144.dp and 8 give 240.dp (five rows); an empty list gives
    // 0.dp.
    val itemsHeight = MENTION_SUGGESTION_ITEM_HEIGHT * (mentionsList.size.coerceAtMost(5))

    val lazyListState = rememberLazyListState()
    var showScrollbar by remember { mutableStateOf(false) }
    // Briefly force the scrollbar visible when a scrollable list of suggestions arrives
    LaunchedEffect(mentionsList) {
        showScrollbar = mentionsList.size > 5
        // A new mentionsList cancels this effect and starts it again, so the 300 ms visible window
        // restarts on every change.
        delay(300)
        showScrollbar = false
    }

    Box(
        modifier = modifier
            .padding(horizontal = 8.dp)
    ) {
        LazyColumn(
            modifier = Modifier
                .background(TalsalorTheme.bgSubtle)
                .heightIn(max = itemsHeight),
            state = lazyListState
        ) {
            items(mentionsList) { mention ->
                MentionSuggestionItem(
                    modifier = Modifier.width(MENTION_SUGGESTION_BOX_WIDTH),
                    mention = mention,
                ) {
                    // The value the item passes to its callback is wrapped as the event.
                    onLiveContentUiEvent(ChatSectionUiEvent.TagMentionInChatClick(it))
                }
            }
        }

        // Matches the five-row cap, so the scrollbar appears only when the list can actually
        // scroll.
        if (mentionsList.size > 5) {
            InternalLazyColumnScrollbar(
                state = lazyListState,
                modifier = Modifier
                    .size(width = MENTION_SUGGESTION_BOX_WIDTH, height = itemsHeight)
                    .padding(vertical = 8.dp),
                thumbColor = TalsalorTheme.fgSubtle,
                isForceVisible = showScrollbar
            )
        }
    }
}
