/*
 * Feeds Compose previews two boost states, named for one free and no free boosts remaining, so
 * each annotated preview renders once per state in list order.
 */
package com.talsalor.app.station.chat.ui

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

import com.talsalor.app.chat.model.ChatBoostsRemainingState

internal class PreviewFreeChatBoostsListProvider : PreviewParameterProvider<ChatBoostsRemainingState> {

    private val state = listOf(
        chatBoostsOneFreeRemainingState,
        chatBoostsNoneFreeRemainingState,
    )

    override val values: Sequence<ChatBoostsRemainingState>
        get() = state.asSequence()
}
