/*
 * Lays out an account picker screen from top to bottom: a header with a dismiss action, a search
 * field, and a scrolling list. The list holds caller-supplied header content, one row per account
 * in the screen state, and caller-supplied footer content. The search text lives in a MutableState
 * owned by the caller. Each edit writes that state, forwards the query through onSearchQuery and
 * scrolls the list back to the top. Dismissing and scrolling both run on the coroutine scope that
 * is passed in.
 */
package com.talsalor.app.account.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SearchBar
import androidx.compose.material3.SearchBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.talsalor.app.account.state.AccountsListScreenState
import com.talsalor.app.shared.ui.AccountsListHeader
import com.talsalor.app.theme.TalsalorTheme
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * No filtering is done here: the query is handed to onSearchQuery, and the list shows whatever
 * listenersState.items currently holds.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AccountsListScreenContent(
    modifier: Modifier,
    headerText: String,
    coroutineScope: CoroutineScope,
    onDismiss: () -> Unit,
    onSearchQuery: (String) -> Unit,
    listState: LazyListState,
    listHeaderContent: @Composable ColumnScope.() -> Unit,
    listenersState: AccountsListScreenState,
    releasePartyId: Long?,
    onAccountClick: (Long) -> Unit,
    listFooterContent: @Composable () -> Unit,
    search: MutableState<String>,
) {
    // Delegated read of the caller's state, so a change to search.value recomposes the bar with
    // the new text.
    val searchQuery by search
    Column(
        modifier = modifier
            .fillMaxSize()
            .background(Color.Transparent)
            .statusBarsPadding(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The dismiss callback is launched on coroutineScope rather than called inline, so
        // onDismiss runs inside a coroutine started from the click.
        AccountsListHeader(
            title = headerText,
            onDismissRequest = {
                coroutineScope.launch {
                    onDismiss()
                }
            },
        )
        // The bar is pinned inactive with empty content, so it never expands into a results view.
        // Only its query field is used, with the header text shown as placeholder.
        SearchBar(
            query = searchQuery,
            leadingIcon = {
            },
            placeholder = {
                AccountsListHeaderPlaceholder(headerText)
            },
            colors = SearchBarDefaults.colors(containerColor = TalsalorTheme.bgMuted),
            onQueryChange = {
                search.value = it
                onSearchQuery(it)
                coroutineScope.launch {
                    // scrollToItem suspends, hence the launched coroutine. Index 0 is the header
                    // item, so new results are shown from the top instead of the old scroll
                    // position.
                    listState.scrollToItem(0)
                }
            },
            onSearch = {},
            onActiveChange = { _ -> },
            active = false,
            content = {},
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .padding(bottom = 16.dp),
        )
        // Items are laid out in order: index 0 is the header, then one index per account, then the
        // footer. With 3 accounts the footer sits at index 4.
        LazyColumn(
            modifier = Modifier
                .padding(horizontal = 16.dp),
            state = listState,
        ) {
            // The header is drawn with the enclosing Column's scope as receiver
            item {
                listHeaderContent.invoke(this@Column)
            }
            // With key = null, rows are identified by position rather than by account. Every row
            // shares the same releasePartyId and onAccountClick.
            items(
                listenersState.items,
                key = null,
                itemContent = { listenerItem ->
                    AccountItem(
                        account = listenerItem,
                        releasePartyId = releasePartyId,
                        onAccountClick = onAccountClick,
                    )
                },
            )
            // The footer is always the last item, so it scrolls into view only after every account
            // row.
            item {
                listFooterContent()
            }
        }
    }
}
