/*
 * Shows the upstream progress card only while the channel composition local holds a non-null
 * value, and passes the modifier, upstream state and event callback straight to
 * UpstreamProgressCard. By default, events are dropped.
 */
package com.talsalor.app.station.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import com.talsalor.app.channel.model.UpstreamState
import com.talsalor.app.station.provider.localChannel
import com.talsalor.app.station.ui.event.LiveContentUiEvent

@Composable
fun ChannelUpstreamProgressCard(
    modifier: Modifier = Modifier,
    upstreamState: UpstreamState,
    onStationUiEvent: (LiveContentUiEvent) -> Unit = {}
) {
    val channel by localChannel.current

    if (channel != null) {
        UpstreamProgressCard(modifier, upstreamState, onStationUiEvent)
    }
}
