/*
 * Adapts a Channel to the generic live-content play bar, choosing its subtitle, avatar and click
 * handler from the channel.
 */
package com.talsalor.app.playbar.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import com.talsalor.app.R
import com.talsalor.app.live_content.model.business.Channel

@Composable
fun ChannelPlayBar(
    channel: Channel,
    isMuted: Boolean?,
    onChannelClick: (Long) -> Unit = {},
    onMuteClick: (Boolean) -> Unit = {},
    onExitClick: () -> Unit = {},
) {
    // A null isMuted shows as unmuted. The click lambda is remembered per channel and callback, so
    // it keeps its identity across recompositions.
    LiveContentBasePlayBar(
        title = channel.name,
        subtitle = channel.currentStation?.owner?.name?.let {
            // Shows the station owner's name in a formatted string. A missing station, owner or
            // name falls back to the channel description.
            stringResource(R.string.play_bar_now_syndicating, it)
        } ?: channel.description,
        avatarUrl = channel.currentStation?.owner?.imageThumbnail?.url,
        isMuted = isMuted == true,
        onClick = remember(channel, onChannelClick) { { onChannelClick(channel.id) } },
        onMuteClick = onMuteClick,
        onExitClick = onExitClick,
    )
}
