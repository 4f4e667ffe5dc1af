/*
 * Shows the all-access button only while the composition local holds a non-null count, and passes
 * that count to the button. Nothing is drawn while it is null, and taps are sent out as
 * AllAccessClick.
 */
package com.talsalor.app.station.chat.ui

import androidx.compose.runtime.Composable

import com.talsalor.app.station.provider.localAllAccessDaysCount
import com.talsalor.app.station.ui.event.ChatSectionUiEvent.ChatActionInputUiEvent
import com.talsalor.app.station.ui.event.LiveContentUiEvent

@Composable
fun ChatInputLeadingActionsComponent(onChatUiEvent: (LiveContentUiEvent) -> Unit) {
    localAllAccessDaysCount.current.value?.let {
        AllAccessUpdatingButton(
            onClick = {
                onChatUiEvent(ChatActionInputUiEvent.AllAccessClick)
            },
            allAccessCount = it
        )
    }
}
