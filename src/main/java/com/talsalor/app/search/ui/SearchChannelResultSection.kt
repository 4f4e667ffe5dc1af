/*
 * Shows channel search results as a horizontally scrolling row, and each item's tap is sent to the
 * caller as a ChannelClick event for that item's channel.
 */
package com.talsalor.app.search.ui

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.talsalor.app.search.model.ReelSearchChannelResult

@Composable
fun SearchChannelResultSection(
    modifier: Modifier = Modifier,
    results: List<ReelSearchChannelResult>,
    onSearchUiEvent: (SearchUiEvent) -> Unit
) {
    Row(
        modifier = modifier.horizontalScroll(rememberScrollState()),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // Each item has only a 12dp start padding, which puts a gap before the first item and
        // between items; an empty list draws just the trailing spacer.
        results.forEach { result ->
            SearchChannelResultItem(
                modifier = Modifier.padding(start = 12.dp),
                channel = result.channel,
                onClick = { onSearchUiEvent(ChannelClick(result.channel)) }
            )
        }

        // Adds the matching 12dp gap after the last item, because the items carry no end padding.
        Spacer(modifier = Modifier.padding(end = 12.dp))
    }
}
