/*
 * Passes recorded-show paging calls straight to the repository: one call starts a list for an id
 * through the repository's clear-and-fetch method, and the other continues it.
 */
package com.talsalor.app.recorded_shows.use_case

import com.talsalor.app.recorded_shows.model.business.RecordedShow
import com.talsalor.app.recorded_shows.repository.RecordedShowsRepository
import com.talsalor.app.shared.model.PaginatedItems
import javax.inject.Inject

class RecordedShowsUseCase @Inject constructor(
    private val recordedShowsRepository: RecordedShowsRepository,
) {
    /**
     * Call this before fetchRecordedShows' next-page counterpart, since fetchNextRecordedShows
     * takes no id and which list it continues is up to the repository.
     */
    suspend fun fetchInitialRecordedShows(id: Long): PaginatedItems<RecordedShow> =
        recordedShowsRepository.clearAndFetchInitialItems(id)

    suspend fun fetchNextRecordedShows(): PaginatedItems<RecordedShow> =
        recordedShowsRepository.fetchNextItems()
}
