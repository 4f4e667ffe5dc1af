/*
 * Loads a station's listeners page by page and runs handle searches, keeping the latest result in
 * one in-memory PaginatedItems. clearAndFetchInitialItems has to run first to set the first page
 * and its nextUrl; fetchNextItems then appends pages until nextUrl is null. A search replaces the
 * held list with its results and a null nextUrl, so paging stops until the next initial fetch. A
 * failed status or a body of the wrong type throws the mapped network exception, and the held
 * state is left unchanged.
 */
package com.talsalor.app.listeners.repo

import com.talsalor.app.ext.toTalsalorNetworkException
import com.talsalor.app.listeners.api.ListenersApi
import com.talsalor.app.listeners.mapper.toModel
import com.talsalor.app.listeners.mapper.toPaginatedItems
import com.talsalor.app.listeners.model.response.ListenersResponse
import com.talsalor.app.listeners.model.response.ListenersSearchResponse
import com.talsalor.app.shared.model.PaginatedItems
import com.talsalor.app.shared.repo.PaginatedRepo
import com.talsalor.app.station.model.business.Account
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ListenersRepository @Inject constructor(
    private val listenersApi: ListenersApi,
) : PaginatedRepo<Long, Account> {

    /**
     * Each fetch or search replaces this value rather than mutating it.
     */
    private var _paginatedItems = PaginatedItems<Account>()
    override val paginatedItems
        get() = _paginatedItems

    override suspend fun clearAndFetchInitialItems(input: Long): PaginatedItems<Account> {
        val listenersResponse = withContext(Dispatchers.IO) {
            val listenersResponse = listenersApi.fetchListeners(stationId = input)
            val listenersBody = listenersResponse.body()
            // A successful status with a null body also fails the is-check and throws.
            if (listenersResponse.isSuccessful && listenersBody is ListenersResponse) {
                return@withContext listenersBody
            } else {
                throw listenersResponse.toTalsalorNetworkException()
            }
        }
        _paginatedItems = listenersResponse.toPaginatedItems()
        return _paginatedItems
    }

    override suspend fun fetchNextItems(): PaginatedItems<Account> {
        // With no next link, this returns the held items unchanged and makes no request.
        val nextUrl = _paginatedItems.nextUrl ?: return _paginatedItems

        val listenersResponse = withContext(Dispatchers.IO) {
            val listenersResponse =
                listenersApi.fetchListenersNext(nextUrl = nextUrl)
            val listenersBody = listenersResponse.body()
            if (listenersResponse.isSuccessful && listenersBody is ListenersResponse) {
                return@withContext listenersBody
            } else {
                throw listenersResponse.toTalsalorNetworkException()
            }
        }

        val page = listenersResponse.toPaginatedItems()
        // Appends the new page to the earlier items, so 50 held plus 50 fetched gives 100, and the
        // new nextUrl replaces the old one.
        _paginatedItems = _paginatedItems.copy(
            items = _paginatedItems.items + page.items,
            nextUrl = page.nextUrl,
        )
        return _paginatedItems
    }

    suspend fun search(stationId: Long, query: String): List<Account> {
        val searchResponse = withContext(Dispatchers.IO) {
            val searchResponse =
                listenersApi.searchListeners(stationId = stationId, query = query)
            val searchBody = searchResponse.body()
            if (searchResponse.isSuccessful && searchBody is ListenersSearchResponse) {
                return@withContext searchBody
            } else {
                throw searchResponse.toTalsalorNetworkException()
            }
        }
        val accounts = searchResponse.toModel()
        // Only the search results are returned, but they are also stored with a null link, so
        // fetchNextItems then makes no request.
        _paginatedItems = PaginatedItems(items = accounts, nextUrl = null)
        return accounts
    }

}
