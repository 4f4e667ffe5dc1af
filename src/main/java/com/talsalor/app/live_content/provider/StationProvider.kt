/*
 * Station variant of the live-content Provider, supplying station colors, the shared basic header
 * and a station logo that reports UI events.
 */
package com.talsalor.app.live_content.provider

import androidx.compose.runtime.Composable
import com.talsalor.app.station.ui.BasicLiveContentHeader
import com.talsalor.app.station.ui.LiveContentColors
import com.talsalor.app.station.ui.StationLogo
import com.talsalor.app.station.ui.event.LiveContentUiEvent
import com.talsalor.app.station.ui.stationColors

object StationProvider: Provider {
    @Composable
    override fun colors(): LiveContentColors =
        stationColors()

    @Composable
    override fun Header(onUiEvent: (LiveContentUiEvent) -> Unit) {
        BasicLiveContentHeader(onUiEvent)
    }

    /**
     * Unlike the channel variant, the logo receives onUiEvent, so station logo interactions reach
     * the same handler as the header.
     */
    @Composable
    override fun Logo(onUiEvent: (LiveContentUiEvent) -> Unit) {
        StationLogo(onUiEvent = onUiEvent)
    }
}
