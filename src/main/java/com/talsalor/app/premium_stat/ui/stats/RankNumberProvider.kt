/*
 * Feeds previews the rank values 0, 1, 27 and 100, covering zero and one-, two- and three-digit
 * numbers.
 */
package com.talsalor.app.premium_stat.ui.stats

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

internal class RankNumberProvider : PreviewParameterProvider<Int> {
    override val values: Sequence<Int> = sequenceOf(
        0, 1, 27, 100
    )
}
