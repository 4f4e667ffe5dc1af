/*
 * Renders one lazy-list row from a shared item list, choosing a channel or station card by the
 * item's runtime type and passing that card's click callback.
 */
package com.talsalor.app.home.ui

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.talsalor.app.home.model.ChannelHomeItem
import com.talsalor.app.home.model.HomeItem
import com.talsalor.app.home.model.StationHomeItem

class HomeItemContent(
    private val items: List<HomeItem>,
    private val onChannelClick: (Long) -> Unit,
    private val onStationClick: (Long) -> Unit,
) {
    // Renders the on-air card for the item at the given index, followed by bottom spacing.
    @Composable
    operator fun LazyItemScope.invoke(index: Int) {
        // The index must lie within items or the lookup throws; an item of neither type gets no
        // card, only the spacer.
        when (val item = items[index]) {
            is ChannelHomeItem -> HomeChannelOnAirCard(item, onChannelClick)
            is StationHomeItem -> HomeStationOnAirCard(item, onStationClick)
        }

        // This runs after either branch, so every row, the last included, ends with a 24dp gap.
        Spacer(modifier = Modifier.padding(bottom = 24.dp))
    }
}
