/*
 * Contract through which a live-content screen gets its color set, header and logo, with header
 * and logo taking a UI event callback.
 */
package com.talsalor.app.live_content.provider

import androidx.compose.runtime.Composable
import com.talsalor.app.station.ui.LiveContentColors
import com.talsalor.app.station.ui.event.LiveContentUiEvent

interface Provider {
    @Composable
    fun colors(): LiveContentColors
    @Composable
    fun Header(onUiEvent: (LiveContentUiEvent) -> Unit)
    @Composable
    fun Logo(onUiEvent: (LiveContentUiEvent) -> Unit)
}
