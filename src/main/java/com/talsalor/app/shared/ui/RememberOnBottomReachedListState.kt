package com.talsalor.app.shared.ui

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable

/**
 * Returns a LazyListState in which [onBottomReached] will be triggered if the user scrolls to
 * within [threshold] number of items away from the bottom.
 *
 * @param index to attach to bottom reached lambda.
 */
@Composable
fun rememberOnBottomReachedListState(
    index: Int = 0,
    enabled: Boolean = true,
    onBottomReached: () -> Unit,
    threshold: Int
): LazyListState {
    val state = rememberLazyListState()
    // The lambda reads layoutInfo each time it runs, so it sees the current scroll position. It
    // gives null when no item is visible.
    LaunchOnBottomReached(
        index = index,
        enabled = enabled,
        threshold = threshold,
        getLastVisibleItemIndex = { state.layoutInfo.visibleItemsInfo.lastOrNull()?.index },
        onBottomReached = onBottomReached
    )
    return state
}
