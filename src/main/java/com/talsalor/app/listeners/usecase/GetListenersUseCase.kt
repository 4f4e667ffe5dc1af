/*
 * Implements AccountSearchUseCase for listeners by forwarding each call to ListenersRepository, so
 * all paging and search state lives in that repository.
 */
package com.talsalor.app.listeners.usecase

import com.talsalor.app.listeners.repo.ListenersRepository
import com.talsalor.app.shared.model.PaginatedItems
import com.talsalor.app.shared.use_case.AccountSearchUseCase
import com.talsalor.app.station.model.business.Account

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GetListenersUseCase @Inject constructor(
    private val listenersRepository: ListenersRepository
) : AccountSearchUseCase {

    /**
     * The initial load for a station calls the repository's clearAndFetchInitialItems.
     */
    override suspend fun fetchInitial(stationId: Long) = listenersRepository.clearAndFetchInitialItems(stationId)
    override suspend fun fetchNextPage() = listenersRepository.fetchNextItems()
    override suspend fun search(id: Long, query: String): PaginatedItems<Account> {
        // Search results from the repository are wrapped in PaginatedItems, with null as the
        // second argument.
        return PaginatedItems(items = listenersRepository.search(id, query), null)
    }
    /**
     * Returns the repository's current paginatedItems property instead of calling a fetch method.
     */
    override suspend fun fetchNextPageOfSearch() = listenersRepository.paginatedItems
}
