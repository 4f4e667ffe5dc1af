/*
 * Station implementation of Provider as a stateless singleton: it returns the station color set,
 * reuses the same basic header as ChannelProvider and draws the station logo.
 */
package com.talsalor.app.livecontent.provider

import androidx.compose.runtime.Composable
import com.talsalor.app.station.ui.BasicLiveContentHeader
import com.talsalor.app.station.ui.LiveContentColors
import com.talsalor.app.station.ui.StationLogo
import com.talsalor.app.station.ui.event.LiveContentUiEvent
import com.talsalor.app.station.ui.stationColors

object StationProvider : Provider {
    @Composable
    override fun colors(): LiveContentColors = stationColors()

    @Composable
    override fun Header(onUiEvent: (LiveContentUiEvent) -> Unit) {
        BasicLiveContentHeader(onUiEvent)
    }

    @Composable
    override fun Logo(onUiEvent: (LiveContentUiEvent) -> Unit) {
        // Unlike the channel logo, the station logo receives the event callback, so its events
        // reach the caller.
        StationLogo(onUiEvent)
    }
}
