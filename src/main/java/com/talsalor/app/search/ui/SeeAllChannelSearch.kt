/*
 * Renders the results in a LazyColumn, so only rows on screen are composed. It adds fillMaxSize to
 * the caller's modifier, and every tap goes out through the one onEvent callback.
 */
package com.talsalor.app.search.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.talsalor.app.search.model.ReelSearchChannelResult

/**
 * The full list of channel results, one card a row; a tap sends ChannelClick.
 */
@Composable
fun SeeAllChannelSearch(
    modifier: Modifier = Modifier,
    channels: List<ReelSearchChannelResult>,
    onEvent: (SearchUiEvent) -> Unit
) {
    // The 12 dp content padding surrounds the whole list. The 12 dp bottom padding on each card is
    // what spaces the rows.
    LazyColumn(
        modifier = modifier.fillMaxSize(),
        contentPadding = PaddingValues(12.dp),
    ) {
        // With no key given, rows are keyed by position. Each click lambda captures its own
        // result, so a card reports its own channel.
        items(channels) { result ->
            SearchChannelResultItem(
                modifier = Modifier.padding(bottom = 12.dp),
                channel = result.channel,
                onClick = { onEvent(ChannelClick(result.channel)) }
            )
        }
    }
}
