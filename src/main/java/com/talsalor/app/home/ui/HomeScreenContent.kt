/*
 * Renders a HomeScreenState as a pull-to-refresh list: SwipeRefresh wraps a LazyColumn whose rows
 * come from state.map, with one footer row for paging after them. The parent owns the data, the
 * scroll state and the refresh flag, and this composable only reports pulls and joins through its
 * callbacks.
 */
package com.talsalor.app.home.ui

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.google.accompanist.swiperefresh.SwipeRefresh
import com.google.accompanist.swiperefresh.rememberSwipeRefreshState
import com.talsalor.app.home.model.HomeScreenState
import com.talsalor.app.shared.composables.PaginationIndicatorWithDelayedShowing
import com.talsalor.app.shared.composables.PullToRefreshIndicator
import com.talsalor.app.theme.TalsalorTheme

/**
 * The home feed: each section is a header row followed by its cards, so a section of n cards takes
 * n + 1 rows (HomeScreen counts rows that way to fetch the next page). Pulling down refreshes.
 */
@Composable
fun HomeScreenContent(
    modifier: Modifier = Modifier,
    state: HomeScreenState,
    onJoinStation: (Long) -> Unit = {},
    onJoinChannel: (Long) -> Unit = {},
    onRefresh: () -> Unit = {},
    listState: LazyListState = rememberLazyListState(),
) {
    // The spinner follows state.isRefreshing on each recomposition, so after onRefresh the caller
    // must set that flag for the spinner to show and then clear.
    SwipeRefresh(
        state = rememberSwipeRefreshState(isRefreshing = state.isRefreshing),
        onRefresh = onRefresh,
        modifier = modifier.fillMaxSize(),
        indicator = { refreshState, refreshTrigger ->
            PullToRefreshIndicator(refreshState = refreshState, refreshTriggerDistance = refreshTrigger)
        }
    ) {
        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = 16.dp),
            state = listState
        ) {
            state.map.forEach { (section, items) ->
                item {
                    Text(
                        text = section,
                        modifier = Modifier.padding(vertical = 16.dp),
                        color = TalsalorTheme.fgDefault,
                        style = MaterialTheme.typography.titleLarge
                    )
                }
                // Built once per section; the items call below passes each card's index within its
                // own section, so a section of 3 cards asks it for 0, 1 and 2.
                val content = HomeItemContent(items, onJoinChannel, onJoinStation)
                items(items.size) { index ->
                    with(content) { invoke(index) }
                }
            }
            item {
                // The footer row is always present but shows progress only while loading with data
                // already on screen, so a first load into an empty map shows no paging indicator.
                PaginationIndicatorWithDelayedShowing(isPaginating = state.isLoading && state.map.isNotEmpty())
            }
        }
    }
}
