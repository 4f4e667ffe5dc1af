/*
 * Renders the broadcasting control panel section, handing every broadcasting UI event unchanged to
 * the caller's live content handler.
 */
package com.talsalor.app.station.ui

import androidx.compose.runtime.Composable

import com.talsalor.app.broadcasting.ui.BroadcastingControlPanelSection
import com.talsalor.app.station.ui.event.LiveContentUiEvent

@Composable
internal fun BroadcastingControlPanelContent(onLiveContentUiEvent: (LiveContentUiEvent) -> Unit) {
    BroadcastingControlPanelSection(onBroadcastingUiEvent = onLiveContentUiEvent)
}
