/*
 * Supplies preview progress fractions 0, 1/6, 2/6, 3/6 and 1 to composable previews.
 */
package com.talsalor.app.release_party.ui.checklist

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

class ProvideProgress : PreviewParameterProvider<Float> {
    override val values: Sequence<Float> =
        sequenceOf(0F, 1F, 2F, 3F, 6F).map { it / 6 }

}
