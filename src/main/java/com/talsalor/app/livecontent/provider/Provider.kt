/*
 * Composable hooks through which live content gets its colors, header and logo, where the header
 * and logo receive a callback for UI events.
 */
package com.talsalor.app.livecontent.provider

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
