/*
 * Contract for paged loading: restart from an input, then fetch further pages, with paginatedItems
 * holding the current state.
 */
package com.talsalor.app.shared.repo

import com.talsalor.app.shared.model.PaginatedItems

interface PaginatedRepo<I, O> {
    val paginatedItems: PaginatedItems<O>

    suspend fun clearAndFetchInitialItems(input: I): PaginatedItems<O>?
    suspend fun fetchNextItems(): PaginatedItems<O>?
}
