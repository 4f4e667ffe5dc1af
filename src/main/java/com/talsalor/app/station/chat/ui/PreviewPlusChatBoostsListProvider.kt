/*
 * Feeds Compose previews three boost states, named for ten, five and none remaining, so each
 * annotated preview renders once per state in this order.
 */
package com.talsalor.app.station.chat.ui

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

import com.talsalor.app.chat.model.ChatBoostsRemainingState

internal class PreviewPlusChatBoostsListProvider : PreviewParameterProvider<ChatBoostsRemainingState> {

    private val state = listOf(
        chatBoosts10RemainingState,
        chatBoosts5RemainingState,
        chatBoostsNoneRemainingState,
    )

    override val values: Sequence<ChatBoostsRemainingState>
        get() = state.asSequence()
}
