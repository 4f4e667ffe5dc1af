/*
 * Renders the notifications screen as a pull-to-refresh list that is driven entirely by a
 * NotificationsListState and reports user actions upward through callbacks. The state's isLoading
 * drives the refresh spinner, notifications fill the rows, and isPaginating both blocks further
 * page loads and feeds the footer indicator. A sticky filter header above the rows sends filter
 * choices to the caller, who must supply a new state for anything to change on screen.
 */
package com.talsalor.app.notifications.ui

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.google.accompanist.swiperefresh.SwipeRefresh
import com.google.accompanist.swiperefresh.SwipeRefreshIndicator
import com.google.accompanist.swiperefresh.rememberSwipeRefreshState
import com.talsalor.app.notifications.model.business.Notification
import com.talsalor.app.notifications.model.business.NotificationFilter
import com.talsalor.app.notifications.model.state.NotificationsListState
import com.talsalor.app.shared.composables.PaginationIndicatorWithDelayedShowing
import com.talsalor.app.shared.ui.rememberOnBottomReachedListState
import com.talsalor.app.theme.TalsalorTheme

/**
 * Every callback defaults to a no-op, so a caller that passes only state gets a list that reacts
 * to nothing.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun NotificationsListComponent(
    state: NotificationsListState,
    onItemClick: (Notification) -> Unit = {},
    onLoadMore: () -> Unit = {},
    onRefresh: () -> Unit = {},
    onFilterChange: (NotificationFilter) -> Unit = {}
) {
    val data = state.notifications
    val isPaginating = state.isPaginating
    // Loads the next page when the end of the list is near, unless the list is empty or a page is already loading
    val listState = rememberOnBottomReachedListState(
        data.size,
        data.isNotEmpty() && !isPaginating,
        onLoadMore,
        10
    )
    // The spinner follows state.isLoading, so it keeps spinning after onRefresh until the caller's
    // state clears isLoading.
    val swipeRefreshState = rememberSwipeRefreshState(isRefreshing = state.isLoading)
    SwipeRefresh(
        modifier = Modifier.fillMaxSize(),
        state = swipeRefreshState,
        onRefresh = onRefresh,
        indicator = { refreshState, trigger ->
            SwipeRefreshIndicator(
                state = refreshState,
                refreshTriggerDistance = trigger,
                contentColor = TalsalorTheme.fgAccent,
                backgroundColor = TalsalorTheme.bgInset
            )
        }
    ) {
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            state = listState
        ) {

            // stickyHeader is the experimental API that needs the opt-in above, and it keeps the
            // filter pinned while rows scroll beneath it.
            stickyHeader(
                contentType = { "headerContentType" }
            ) {
                NotificationFilterWidget(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(TalsalorTheme.bgInset)
                        .padding(horizontal = 16.dp, vertical = 8.dp),
                    filters = state.filterList,
                    selected = state.selectedFilter,
                    onFilterChange = onFilterChange
                )
            }

            // No key is given, so rows are identified by position and not by notification.
            items(data) { notification ->
                Box(
                    modifier = Modifier
                        .clickable {
                            onItemClick(notification)
                        }
                ) {
                    NotificationListItem(
                        notification = notification
                    )
                }
            }

            // The footer is always added, even for an empty list, so 20 notifications give the
            // column 22 items counting the header.
            item(contentType = "paginationContent") {
                PaginationIndicatorWithDelayedShowing(isPaginating = isPaginating)
            }
        }
    }
}
