/*
 * Draws one ProductCheckListItemWithCheck row from mockDigitalProductCartState, passing 1 and 2 as
 * its positional numbers.
 */
package com.talsalor.app.shared.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
internal fun ProductCheckListItemWithCheckPreview_4() {
    // The padded modifier is passed first, and each callback is an empty lambda, so the sample
    // never reacts to input.
    Modifier.padding(16.dp).let {
        ProductCheckListItemWithCheck(
            it,
            mockDigitalProductCartState,
            1,
            2,
            onClick = {},
            onQuantityChange = {},
            onRemove = {},
        )
    }
}
