/*
 * Draws one ProductCheckListItemWithCheck row from mockDigitalProductCartState, passing 1 and 3 as
 * its two positional numbers.
 */
package com.talsalor.app.shared.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
internal fun ProductCheckListItemWithCheckPreview_1() {
    // The 16dp padding is passed as the row's modifier, and each callback is an empty lambda, so
    // interacting with the sample changes nothing.
    Modifier.padding(16.dp).let {
        ProductCheckListItemWithCheck(
            it,
            mockDigitalProductCartState,
            1,
            3,
            onClick = {},
            onQuantityChange = {},
            onRemove = {},
        )
    }
}
