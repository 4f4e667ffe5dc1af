/*
 * Defines paged account loading keyed by an id: either an initial page or a query search, each
 * followed by next-page calls that may return no page.
 */
package com.talsalor.app.shared.use_case

import com.talsalor.app.shared.model.PaginatedItems
import com.talsalor.app.station.model.business.Account

interface AccountSearchUseCase {
    suspend fun fetchInitial(id: Long): PaginatedItems<Account>

    suspend fun search(
        id: Long,
        query: String,
    ): PaginatedItems<Account>

    suspend fun fetchNextPage(): PaginatedItems<Account>?

    suspend fun fetchNextPageOfSearch(): PaginatedItems<Account>?
}
