package com.talsalor.app.shared.ui

import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.runtime.Composable

/**
 * Returns a LazyGridState in which [onBottomReached] will be triggered if the user scrolls to
 * within [threshold] number of items away from the bottom.
 *
 * @param itemCount the number of items in the list.
 */
@Composable
fun rememberOnBottomReachedGridState(
    itemCount: Int = 0,
    enabled: Boolean = true,
    onBottomReached: () -> Unit,
    threshold: Int
): LazyGridState {
    val state = rememberLazyGridState()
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
