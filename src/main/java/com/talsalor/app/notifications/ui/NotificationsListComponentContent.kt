/*
 * Renders the notifications screen as one lazy column: a sticky filter bar, one clickable row per
 * notification, then a trailing pagination indicator. The class only holds its inputs. Content
 * builds the column body once per change of those inputs. The scroll position lives in the
 * LazyListState passed in from outside.
 */
package com.talsalor.app.notifications.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import com.talsalor.app.shared.composables.PaginationIndicatorWithDelayedShowing
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.talsalor.app.notifications.model.business.Notification
import com.talsalor.app.notifications.model.business.NotificationFilter
import com.talsalor.app.notifications.model.state.NotificationsListState

internal class NotificationsListComponentContent(
    private val listState: LazyListState,
    private val state: NotificationsListState,
    private val onFilterChange: (NotificationFilter) -> Unit,
    private val list: List<Notification>,
    private val onItemClick: (Notification) -> Unit,
    private val isPaginating: Boolean,
) {

    @Composable
    fun Content() {
        // Keyed on every input except listState, which goes straight to LazyColumn. A new list or
        // flag produces a new builder, so the column re-reads its items.
        val builder: LazyListScope.() -> Unit = remember(
            state,
            onFilterChange,
            list,
            onItemClick,
            isPaginating,
        ) {
            {
                // Stays pinned at the top while the rows scroll beneath it.
                stickyHeader {
                    NotificationFilterWidget(
                        filters = state.filterList,
                        selected = state.selectedFilter,
                        onFilterChange = onFilterChange,
                    )
                }

                // With a null key the rows are keyed by position. Inserting at the front therefore
                // shifts any per-row state by index.
                items(
                    count = list.size,
                    key = null,
                ) { index ->
                    Box(modifier = Modifier.clickable { onItemClick(list[index]) }) {
                        NotificationListItem(notification = list[index])
                    }
                }

                // This item always exists as the last entry. Whether anything is shown depends on
                // isPaginating inside the indicator.
                item {
                    PaginationIndicatorWithDelayedShowing(isPaginating)
                }
            }
        }
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            state = listState,
            content = builder,
        )
    }
}
