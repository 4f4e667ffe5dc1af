/*
 * Loads the home feed page by page from HomeApi and keeps the accumulated items in paginatedItems,
 * the state both fetch methods share. The initial fetch replaces that state with the first page,
 * while fetchNextItems follows its nextUrl and appends, so without an initial fetch it just
 * returns the empty state. Both requests run on Dispatchers.IO and throw the converted network
 * exception on failure.
 */
package com.talsalor.app.home.repo

import com.talsalor.app.ext.toTalsalorNetworkException
import com.talsalor.app.home.api.HomeApi
import com.talsalor.app.home.model.HomeItem
import com.talsalor.app.home.model.response.ReelResponseWrapper
import com.talsalor.app.shared.model.PaginatedItems
import com.talsalor.app.shared.repo.PaginatedRepo
import com.talsalor.app.util.Lumber
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class HomeRepo @Inject constructor(
    private val homeApi: HomeApi
) : PaginatedRepo<Unit, HomeItem> {
    override var paginatedItems = PaginatedItems<HomeItem>()
        private set

    override suspend fun clearAndFetchInitialItems(
        input: Unit
    ): PaginatedItems<HomeItem> {
        // The state is assigned only after the request succeeds, so a thrown exception leaves the
        // previous items in place.
        paginatedItems = withContext(Dispatchers.IO) {
            val response = homeApi.getInitialHomeFeed()
            val body = response.body()
            // A successful response with a null body also throws, since null is not a
            // ReelResponseWrapper.
            if (!response.isSuccessful || body !is ReelResponseWrapper)
                throw response.toTalsalorNetworkException()
            body
        }.toPaginatedItems()

        return paginatedItems
    }

    override suspend fun fetchNextItems(): PaginatedItems<HomeItem> {
        val nextUrl = paginatedItems.nextUrl
            ?: return paginatedItems.also { Lumber.w("no next home page") }

        val nextPaginatedItems = withContext(Dispatchers.IO) {
            val response = homeApi.getNext(nextUrl)
            val body = response.body()
            if (!response.isSuccessful || body !is ReelResponseWrapper)
                throw response.toTalsalorNetworkException()
            body
        }.toPaginatedItems()

        // For example, 20 held items plus a 10-item page give 30, and the page's nextUrl replaces
        // the old one.
        paginatedItems = paginatedItems.copy(
            items = paginatedItems.items.plus(nextPaginatedItems.items),
            nextUrl = nextPaginatedItems.nextUrl
        )

        return paginatedItems
    }
}
