/*
 * Runs reel searches through StationReelApi and turns each response into a SearchResult with
 * toModel. Both searches wrap the call in performFlowableNetworkOperation and map what it emits,
 * so callers get a Flow.
 */
package com.talsalor.app.search.repo

import com.talsalor.app.ext.performFlowableNetworkOperation
import com.talsalor.app.search.api.StationReelApi
import com.talsalor.app.search.mapper.toModel
import com.talsalor.app.search.model.ReelSection
import com.talsalor.app.search.model.SearchResult
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class SearchStationRepo @Inject constructor(
    private val stationReelApi: StationReelApi
) {

    /**
     * Pairs a section with the result of searching it.
     */
    class SectionResult(
        val section: ReelSection,
        val response: SearchResult
    )

    /**
     * Sends the section's displayName so the API searches only that section.
     */
    fun searchSection(search: String, section: ReelSection): Flow<SearchResult> = performFlowableNetworkOperation {
        stationReelApi.searchReelSection(search, section.displayName)
    }.map { it.toModel() }

    /**
     * Searches the whole reel with no section filter.
     */
    fun searchStation(search: String): Flow<SearchResult> = performFlowableNetworkOperation {
        stationReelApi.searchReel(search)
    }.map { it.toModel() }
}
