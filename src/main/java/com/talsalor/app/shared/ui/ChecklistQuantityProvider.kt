/*
 * Feeds checklist item counts 0, 1, 5 and 10 to parameterised Compose previews.
 */
package com.talsalor.app.shared.ui

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

class ChecklistQuantityProvider: PreviewParameterProvider<Int> {
    override val values: Sequence<Int> = sequenceOf(0, 1, 5, 10)
}
