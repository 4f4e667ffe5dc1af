/*
 * Supplies preview counts 0, 1, 2, 3 and 6, the numerators of those fractions.
 */
package com.talsalor.app.release_party.ui.checklist

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

class ProvideProgressCount : PreviewParameterProvider<Int> {
    override val values: Sequence<Int> =
        sequenceOf(0, 1, 2, 3, 6)

}
