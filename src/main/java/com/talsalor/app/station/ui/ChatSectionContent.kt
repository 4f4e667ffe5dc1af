/*
 * Shows the station chat section and passes each of its station UI events straight to the live
 * content event handler.
 */
package com.talsalor.app.station.ui

import androidx.compose.runtime.Composable

import com.talsalor.app.station.chat.ui.ChatSection
import com.talsalor.app.station.ui.event.LiveContentUiEvent

@Composable
internal fun ChatSectionContent(
    onLiveContentUiEvent: (LiveContentUiEvent) -> Unit,
) {
    ChatSection(onStationUiEvent = onLiveContentUiEvent)
}
