/*
 * Loads recorded shows page by page from RecordedShowsApi and keeps the accumulated list in
 * paginatedItems. clearAndFetchInitialItems replaces that state with the response for a Long
 * input, and fetchNextItems follows the stored nextUrl to append later pages. Requests run on
 * Dispatchers.IO, and failures are thrown via toTalsalorNetworkException.
 */
package com.talsalor.app.recorded_shows.repository

import com.talsalor.app.ext.toTalsalorNetworkException
import com.talsalor.app.recorded_shows.api.RecordedShowsApi
import com.talsalor.app.recorded_shows.mapper.toPaginatedItems
import com.talsalor.app.recorded_shows.model.business.RecordedShow
import com.talsalor.app.recorded_shows.model.response.RecordedShowsResponse
import com.talsalor.app.shared.model.PaginatedItems
import com.talsalor.app.shared.repo.PaginatedRepo
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RecordedShowsRepository @Inject constructor(
    private val recordedShowsApi: RecordedShowsApi
) : PaginatedRepo<Long, RecordedShow> {

    /**
     * Callers can read but not replace this state, which stays empty until
     * clearAndFetchInitialItems runs.
     */
    override var paginatedItems: PaginatedItems<RecordedShow> = PaginatedItems()
        private set

    override suspend fun clearAndFetchInitialItems(input: Long): PaginatedItems<RecordedShow> {
        val recordedShowsResponse = withContext(Dispatchers.IO) {
            val response = recordedShowsApi.getRecordedShows(input)
            // The is-check also fails on a null body, so a successful response without a body
            // still throws.
            response.body().takeIf {
                response.isSuccessful &&
                        it is RecordedShowsResponse
            } ?: throw response.toTalsalorNetworkException()
        }

        paginatedItems = recordedShowsResponse.toPaginatedItems()

        return paginatedItems
    }

    override suspend fun fetchNextItems(): PaginatedItems<RecordedShow> {
        // A null nextUrl ends paging, so no request is made.
        if (paginatedItems.nextUrl == null) {
            return paginatedItems
        }

        val recordedShowsResponse = withContext(Dispatchers.IO) {
            val response = recordedShowsApi.getRecordedShowsNext(paginatedItems.nextUrl!!)
            response.body().takeIf {
                response.isSuccessful &&
                        it is RecordedShowsResponse
            } ?: throw response.toTalsalorNetworkException()
        }

        val paginatedItems = recordedShowsResponse.toPaginatedItems()
        // Pages are appended: 20 stored items plus a 10-item page give 30, and nextUrl takes the
        // new page's value.
        this.paginatedItems = this.paginatedItems.copy(
            items = this.paginatedItems.items + paginatedItems.items,
            nextUrl = paginatedItems.nextUrl
        )

        return this.paginatedItems
    }
}
