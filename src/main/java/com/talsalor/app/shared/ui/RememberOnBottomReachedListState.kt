package com.talsalor.app.shared.ui

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable

/**
 * Returns a LazyListState in which [onBottomReached] will be triggered if the user scrolls to
 * within [threshold] number of items away from the bottom.
 *
 * @param itemCount the number of items in the list.
 */
@Composable
fun rememberOnBottomReachedListState(
    itemCount: Int = 0,
    enabled: Boolean = true,
    onBottomReached: () -> Unit,
    threshold: Int
): LazyListState {
    val state = rememberLazyListState()
    // The lambda reads layoutInfo each time it runs, so it sees the current scroll position. It
    // gives null when no item is visible.
    LaunchOnBottomReached(
        itemCount = itemCount,
        enabled = enabled,
        threshold = threshold,
        lastVisibleIndex = { state.layoutInfo.visibleItemsInfo.lastOrNull()?.index },
        onBottomReached = onBottomReached
    )
    return state
}
