/*
 * Feeds Compose preview tooling every combination of the connection flag and song list, as one
 * PreviewParams per rendered preview.
 */
package com.talsalor.app.premium_stat.ui

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

class PreviewProvider : PreviewParameterProvider<PreviewParams> {

    /**
     * Four cases: connected and disconnected with previewTopSongs, then disconnected and connected
     * with an empty list; a preview using this provider renders once per case, in this order.
     */
    override val values: Sequence<PreviewParams> =
        sequenceOf(
            PreviewParams(
                isMusicServiceConnected = true,
                topSongs = previewTopSongs
            ),
            PreviewParams(
                isMusicServiceConnected = false,
                topSongs = previewTopSongs
            ),
            PreviewParams(
                isMusicServiceConnected = false,
                topSongs = listOf()
            ),
            PreviewParams(
                isMusicServiceConnected = true,
                topSongs = listOf()
            )
        )
}
