/*
 * Keeps two account lists for one screen, the plain listing and search results, each published as
 * its own StateFlow of AccountsListScreenState. Every load goes through the injected search use
 * case, keyed by the id read from saved state under "accountId". onInitialPage fills the plain
 * list, observeSearchQuery must run once before onQueryUpdate has any effect, and onNextPage picks
 * which list to page from whether the current query is empty. Each successful load replaces that
 * list's whole state with the page's items.
 */
package com.talsalor.app.account.view_model

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.talsalor.app.account.state.AccountsListScreenState
import com.talsalor.app.base.TalsalorBaseViewModel
import com.talsalor.app.release_party.use_case.ReleasePartyUseCase
import com.talsalor.app.shared.model.DisplayError
import com.talsalor.app.shared.model.PaginatedItems
import com.talsalor.app.shared.model.parseDisplayError
import com.talsalor.app.shared.use_case.AccountSearchUseCase
import com.talsalor.app.station.model.business.Account
import com.talsalor.app.util.Lumber
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Subclasses choose the use case type T, which decides how the fetch, paging and search calls
 * behave.
 */
abstract class AccountsListBaseViewModel<T : AccountSearchUseCase> :
    TalsalorBaseViewModel() {
    @Inject
    lateinit var accountSearchUseCase: T

    @Inject
    lateinit var releasePartyUseCase: ReleasePartyUseCase

    @Inject lateinit var savedStateHandle: SavedStateHandle

    /**
     * Holds the running query pipeline started by observeSearchQuery; nothing here reads it
     * afterwards.
     */
    private var searchJob: Job? = null
    /**
     * Checked by onNextPage so that only one next-page load runs at a time, whichever list it
     * targets.
     */
    private var nextPageJob: Job? = null

    private val _fetchedAccountsFlow: MutableStateFlow<AccountsListScreenState> =
        MutableStateFlow(
            AccountsListScreenState()
        )
    val fetchedAccountsFlow: StateFlow<AccountsListScreenState> = _fetchedAccountsFlow

    private val _searchedAccountsFlow: MutableStateFlow<AccountsListScreenState> =
        MutableStateFlow(
            AccountsListScreenState()
        )
    val searchedAccountsFlow: StateFlow<AccountsListScreenState> = _searchedAccountsFlow

    /**
     * Starts empty, so onNextPage pages the plain list until a query is entered.
     */
    private val searchQueryFlow: MutableStateFlow<String> = MutableStateFlow("")

    /**
     * Throws IllegalStateException when "accountId" is absent; reading it as Number accepts either
     * an Int or a Long entry.
     */
    internal val accountOrStationId: Long
        get() = checkNotNull(savedStateHandle.get<Number>("accountId")).toLong()

    /**
     * Null whenever the use case currently holds no release party.
     */
    val releasePartyId: Long?
        get() = releasePartyUseCase.releaseParty.value?.id

    private suspend fun fetchInitialList(stationId: Long): PaginatedItems<Account> =
        accountSearchUseCase.fetchInitial(stationId)

    /**
     * A null page becomes an empty PaginatedItems, so onNextFetch still writes a state instead of
     * failing.
     */
    private suspend fun fetchNextPage(): PaginatedItems<Account> =
        accountSearchUseCase.fetchNextPage() ?: PaginatedItems()

    private suspend fun performSearch(stationId: Long, input: String): PaginatedItems<Account> =
        accountSearchUseCase.search(stationId, input)

    private suspend fun fetchNextPageOfSearch(): PaginatedItems<Account> =
        accountSearchUseCase.fetchNextPageOfSearch() ?: PaginatedItems()

    fun onInitialPage() {
        viewModelScope.launch {
            // copy sets only isLoading, so the current items and any earlier error stay visible
            // while loading.
            _fetchedAccountsFlow.update { it.copy(isLoading = true) }
            try {
                val accountsPage = fetchInitialList(accountOrStationId)
                // Building a fresh state on success also clears any earlier error.
                _fetchedAccountsFlow.value =
                    AccountsListScreenState(items = accountsPage.items, isLoading = false)
            } catch (error: Exception) {
                // Any failure here is shown as DisplayError.Network, whereas the paging and search
                // paths parse the exception.
                _fetchedAccountsFlow.update {
                    it.copy(
                        isLoading = false,
                        error = DisplayError.Network
                    )
                }
                Lumber.e("Failed to getInitialList initial list of accounts with exception $error")
            }
        }
    }

    fun onNextPage() {
        // A call made while the previous next-page job is still active is dropped rather than
        // queued.
        if (nextPageJob?.isActive == true) return
        // With query "" the fetched list is paged; with query "ab" the searched list is paged
        // instead.
        if (searchQueryFlow.value.isEmpty()) {
            onNextFetch()
        } else {
            onNextSearch()
        }
    }

    private fun onNextFetch() {
        // Unlike onInitialPage, no loading flag is set before this request starts.
        nextPageJob = viewModelScope.launch {
            try {
                val accountsPage = fetchNextPage()

                _fetchedAccountsFlow.value =
                    AccountsListScreenState(items = accountsPage.items, isLoading = false)
            } catch (error: Exception) {
                _fetchedAccountsFlow.update {
                    it.copy(
                        isLoading = false,
                        error = error.parseDisplayError()
                    )
                }

                Lumber.e("Failed to next page of accounts with exception $error")
            }
        }
    }

    private fun onNextSearch() {
        nextPageJob = viewModelScope.launch {
            try {
                val searchedAccountsPage = fetchNextPageOfSearch()

                _searchedAccountsFlow.value =
                    AccountsListScreenState(
                        items = searchedAccountsPage.items,
                        isLoading = false
                    )
            } catch (error: Exception) {
                _searchedAccountsFlow.update {
                    it.copy(
                        isLoading = false,
                        error = error.parseDisplayError()
                    )
                }

                Lumber.e("Failed to next page of searched accounts with exception $error")
            }
        }
    }

    fun observeSearchQuery() {
        // Empty queries never reach onSearch, so clearing the query leaves the last results in the
        // searched flow; typing "a", "ab", "abc" within 300 ms runs one search for "abc".
        with(searchQueryFlow) {
            searchJob =
                this
                    .filter { it.isNotEmpty() }
                    .debounce(300L)
                    .map { onSearch(accountOrStationId, it) }
                    .launchIn(viewModelScope)
        }
    }

    /**
     * Only stores the query; searching happens in the pipeline started by observeSearchQuery.
     */
    fun onQueryUpdate(query: String) {
        searchQueryFlow.value = query
    }

    /**
     * Takes the id as a parameter, so it can run against an id other than accountOrStationId.
     */
    internal suspend fun onSearch(
        stationId: Long,
        query: String
    ) {
        // A failed search clears the earlier query's results and carries the error.
        try {
            val searchedAccountsPage = performSearch(stationId, query)

            _searchedAccountsFlow.value =
                AccountsListScreenState(items = searchedAccountsPage.items, isLoading = false)
        } catch (error: Exception) {
            _searchedAccountsFlow.value = AccountsListScreenState(error = error.parseDisplayError())
            Lumber.e("Failed to search listeners with exception $error")
        }
    }

    /**
     * Only the fetched list's error is shown and dismissed; the searched list's error is not.
     */
    fun onErrorDismiss() {
        // Items and the loading flag are kept; only the error is cleared.
        _fetchedAccountsFlow.update { it.copy(error = null) }
    }
}
