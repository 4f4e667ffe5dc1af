/*
 * Renders one search section as a header followed by a vertical list of station results,
 * forwarding every click to the caller as a SearchUiEvent. The header offers a see-all action only
 * when the result count reaches the threshold, and each row is followed by an inset hairline
 * divider.
 */
package com.talsalor.app.search.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.talsalor.app.search.model.ReelSearchStationResult
import com.talsalor.app.search.model.ReelSection
import com.talsalor.app.theme.TalsalorTheme

@Composable
fun SearchStationResultSection(
    modifier: Modifier = Modifier,
    section: ReelSection,
    seeAllThreshold: Int,
    results: List<ReelSearchStationResult>,
    onSearchUiEvent: (SearchUiEvent) -> Unit,
) {
    Column(
        modifier = modifier.padding(bottom = 12.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Inclusive check: with seeAllThreshold 5, five results show see-all and four do not; a
        // threshold of 0 always shows it.
        val showSeeAll = results.size >= seeAllThreshold

        SectionHeader(
            section = section,
            showSeeAll = showSeeAll,
            onSeeAllClick = { onSearchUiEvent(SeeAllClick(section)) },
            modifier = Modifier.padding(top = 8.dp),
        )
        for (result in results) {
            SearchStationResultItem(
                account = result.account,
                onClick = { onSearchUiEvent(AccountClick(result.account)) },
            )
            // A divider follows every row, the last included, and starts 80dp in from the start
            // edge.
            Divider(
                modifier = Modifier.padding(start = 80.dp),
                color = TalsalorTheme.borderMuted,
                thickness = Dp.Hairline,
            )
        }
    }
}
