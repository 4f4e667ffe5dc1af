/*
 * Feeds previews the page-indicator values 1 and 2, one preview each.
 */
package com.talsalor.app.release_party.ui.checkout

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

class PreviewPageIndicatorProvider : PreviewParameterProvider<Int> {
    override val values = sequenceOf(1, 2)
}
