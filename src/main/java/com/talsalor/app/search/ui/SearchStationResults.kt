/*
 * Shows search results in one scrolling column, grouped by the section each result belongs to.
 * Each group gets a header, then its rows, then a spacer. The Channels section is drawn as one
 * block by its own composable, and other sections get one row per station result. User clicks go
 * up through the single event callback as SeeAllClick or AccountClick.
 */
package com.talsalor.app.search.ui

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.talsalor.app.search.model.ReelSearchChannelResult
import com.talsalor.app.search.model.ReelSearchResultItem
import com.talsalor.app.search.model.ReelSearchStationResult
import com.talsalor.app.search.model.ReelSection

/**
 * Threshold used for the see-all check when a section has no entry in limits.
 */
const val DEFAULT_SEARCH_SECTION_LIMIT = 4

@Composable
fun SearchStationResults(
    results: List<ReelSearchResultItem>,
    limits: Map<ReelSection, Int>,
    onSearchUiEvent: (SearchUiEvent) -> Unit = {},
) {
    // groupBy keeps sections in the order they first appear in results, so that order sets the
    // order on screen.
    val groupedResults = results.groupBy { it.section }
    LazyColumn(modifier = Modifier.fillMaxHeight()) {
        groupedResults.forEach { (section, sectionResults) ->
            val limit = limits[section] ?: DEFAULT_SEARCH_SECTION_LIMIT
            item {
                // See-all appears once a section reaches its limit: with the default 4, a section
                // with 4 results shows it and one with 3 does not.
                SectionHeader(
                    modifier = Modifier.padding(start = 12.dp),
                    section = section,
                    showSeeAll = sectionResults.size >= limit,
                    onSeeAllClick = { onSearchUiEvent(SeeAllClick(section)) },
                )
            }

            if (section == ReelSection.Channels) {
                item {
                    // Only channel results pass this filter, so any other result type in this
                    // section is dropped.
                    SearchChannelResultSection(
                        results = sectionResults.filterIsInstance<ReelSearchChannelResult>(),
                        onSearchUiEvent = onSearchUiEvent
                    )
                }
            } else {
                // Items that are not ReelSearchStationResult emit nothing here but still take a
                // slot in the lazy list.
                items(sectionResults) { item ->
                    if (item is ReelSearchStationResult) {
                        SearchStationResultItem(
                            account = item.account,
                            modifier = Modifier.padding(horizontal = 12.dp),
                            onClick = { onSearchUiEvent(AccountClick(item.account)) }
                        )
                    }
                }
            }

            // Spacing after each section
            item {
                Spacer(modifier = Modifier.height(16.dp))
            }
        }
    }
}
