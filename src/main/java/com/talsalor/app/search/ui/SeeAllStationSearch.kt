/*
 * Shows every station result of a search as a scrolling list, one row per result with a divider
 * under it, and tapping a row sends AccountClick with that result's account to the caller.
 */
package com.talsalor.app.search.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.talsalor.app.search.model.ReelSearchStationResult
import com.talsalor.app.theme.gray80

@Composable
fun SeeAllStationSearch(
    modifier: Modifier = Modifier,
    results: List<ReelSearchStationResult>,
    onSearchUiEvent: (SearchUiEvent) -> Unit
) {
    LazyColumn(
        modifier = modifier.fillMaxSize(),
        contentPadding = PaddingValues(12.dp),
    ) {
        // Items are addressed by index into results, so an empty list renders nothing.
        items(results.size) {
            val stationResult: ReelSearchStationResult = results[it]
            SearchStationResultItem(
                account = stationResult.account,
                onClick = {
                    onSearchUiEvent(AccountClick(stationResult.account))
                }
            )
            // Each row, the last included, gets a divider indented 80.dp from the start edge.
            Divider(
                modifier = Modifier.padding(start = 80.dp),
                color = gray80
            )
        }
    }
}
