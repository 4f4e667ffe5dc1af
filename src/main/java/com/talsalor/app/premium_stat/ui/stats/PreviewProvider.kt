/*
 * Supplies four preview cases, one for each combination of a connected or disconnected music
 * service with a filled or empty top-song list.
 */
package com.talsalor.app.premium_stat.ui.stats

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

internal class PreviewProvider : PreviewParameterProvider<PreviewParams> {
    /**
     * Each value in this sequence produces a separate preview.
     */
    override val values: Sequence<PreviewParams> = sequenceOf(
        PreviewParams(isMusicServiceConnected = true, topSongs = previewTopSongs),
        PreviewParams(isMusicServiceConnected = false, topSongs = previewTopSongs),
        PreviewParams(isMusicServiceConnected = false, topSongs = emptyList()),
        PreviewParams(isMusicServiceConnected = true, topSongs = emptyList())
    )
}
