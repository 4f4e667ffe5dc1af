/*
 * A stateless singleton implementation of Provider for channel content: it returns the channel
 * color set, reuses the shared basic header and draws the channel logo.
 */
package com.talsalor.app.livecontent.provider

import androidx.compose.runtime.Composable
import com.talsalor.app.channel.ui.ChannelLogo
import com.talsalor.app.station.ui.BasicLiveContentHeader
import com.talsalor.app.station.ui.LiveContentColors
import com.talsalor.app.station.ui.channelColors
import com.talsalor.app.station.ui.event.LiveContentUiEvent

object ChannelProvider : Provider {
    @Composable
    override fun colors(): LiveContentColors = channelColors()

    @Composable
    override fun Header(onUiEvent: (LiveContentUiEvent) -> Unit) {
        BasicLiveContentHeader(onUiEvent)
    }

    @Composable
    override fun Logo(onUiEvent: (LiveContentUiEvent) -> Unit) {
        // The event callback is not passed on here, so the channel logo reports no UI events.
        ChannelLogo()
    }
}
