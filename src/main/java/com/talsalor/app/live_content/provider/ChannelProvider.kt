/*
 * Channel variant of the live-content Provider, supplying channel colors, the shared basic header
 * and the channel logo.
 */
package com.talsalor.app.live_content.provider

import androidx.compose.runtime.Composable
import com.talsalor.app.channel.ui.ChannelLogo
import com.talsalor.app.station.ui.BasicLiveContentHeader
import com.talsalor.app.station.ui.LiveContentColors
import com.talsalor.app.station.ui.channelColors
import com.talsalor.app.station.ui.event.LiveContentUiEvent

object ChannelProvider : Provider {
    @Composable
    override fun colors(): LiveContentColors =
        channelColors()

    @Composable
    override fun Header(onUiEvent: (LiveContentUiEvent) -> Unit) {
        BasicLiveContentHeader(onEvent = onUiEvent)
    }

    /**
     * The onUiEvent callback is not passed to ChannelLogo, so the logo itself raises no
     * live-content events here.
     */
    @Composable
    override fun Logo(onUiEvent: (LiveContentUiEvent) -> Unit) {
        ChannelLogo()
    }
}
