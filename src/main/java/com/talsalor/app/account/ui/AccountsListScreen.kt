/*
 * Connects an AccountsListBaseViewModel to AccountsListScreenContent. It collects two state flows,
 * keeps the search text locally to choose between them, and pages the view model from a
 * bottom-reached list state. Fetch errors are shown in a dialog.
 */
package com.talsalor.app.account.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import com.talsalor.app.account.view_model.AccountsListBaseViewModel
import com.talsalor.app.shared.composables.ErrorDialog
import com.talsalor.app.shared.ui.rememberOnBottomReachedListState

/**
 * A searchable list of accounts from an [AccountsListBaseViewModel]. The first page is fetched and
 * the search query observed on entry; while the query is empty the fetched pages show, otherwise
 * the search results. onEndReachedCount items before the end the next page is requested.
 */
@Composable
fun AccountsListScreen(
    modifier: Modifier = Modifier,
    headerText: String,
    onBackClick: () -> Unit,
    onAccountMenuClick: (Long) -> Unit,
    onEndReachedCount: Int = 10,
    baseViewModel: AccountsListBaseViewModel<*>,
    onSearchTextChangeListener: (String) -> Unit,
    headerView: @Composable ColumnScope.() -> Unit = {},
    footerView: @Composable () -> Unit = {},
) {
    val fetchedState by baseViewModel.fetchedAccountsFlow.collectAsState()
    val searchedState by baseViewModel.searchedAccountsFlow.collectAsState()
    val search = remember { mutableStateOf("") }
    // Only a truly empty string selects the fetched pages. Any other text, even a single space,
    // selects the search results.
    val listenersState = if (search.value.isEmpty()) fetchedState else searchedState

    // The effect is keyed on the view model, so the first page and the query observation start
    // once per view model rather than on every recomposition. A new view model restarts both.
    LaunchedEffect(baseViewModel) {
        baseViewModel.onInitialPage()
        baseViewModel.observeSearchQuery()
    }

    // itemCount and enabled come from whichever state is shown. During a search the search results
    // drive paging, and no further page is requested while that state is loading.
    val listState = rememberOnBottomReachedListState(
        itemCount = listenersState.items.size,
        enabled = !listenersState.isLoading,
        onBottomReached = baseViewModel::onNextPage,
        threshold = onEndReachedCount,
    )

    AccountsListScreenContent(
        modifier = modifier,
        headerText = headerText,
        coroutineScope = rememberCoroutineScope(),
        onDismiss = onBackClick,
        onSearchQuery = onSearchTextChangeListener,
        listState = listState,
        listHeaderContent = headerView,
        listenersState = listenersState,
        releasePartyId = baseViewModel.releasePartyId,
        onAccountClick = onAccountMenuClick,
        listFooterContent = footerView,
        search = search,
    )

    // Only an error in the fetched state raises the dialog. An error in the search state does not
    // show one here.
    fetchedState.error?.let { error ->
        ErrorDialog(error, baseViewModel::onErrorDismiss)
    }
}
