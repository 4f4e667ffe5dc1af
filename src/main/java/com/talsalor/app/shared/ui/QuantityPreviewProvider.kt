/*
 * Supplies five sample quantities, all below the default cap of 99, to the quantity picker
 * previews.
 */
package com.talsalor.app.shared.ui

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import kotlin.sequences.Sequence
import kotlin.sequences.sequenceOf

class QuantityPreviewProvider : PreviewParameterProvider<Int> {

    override val values: Sequence<Int> = sequenceOf(
        1,
        2,
        5,
        10,
        56,
    )
}
