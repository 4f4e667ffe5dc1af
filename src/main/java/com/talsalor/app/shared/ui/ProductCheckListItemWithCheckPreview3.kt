/*
 * Draws one ProductCheckListItemWithCheck row from mockDigitalProductCartState, passing 0 and 2 as
 * its positional numbers.
 */
package com.talsalor.app.shared.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
internal fun ProductCheckListItemWithCheckPreview_3() {
    // The 16dp padding is passed as the row's modifier, and the empty lambdas make every
    // interaction a no-op.
    Modifier.padding(16.dp).let {
        ProductCheckListItemWithCheck(
            it,
            mockDigitalProductCartState,
            0,
            2,
            onClick = {},
            onQuantityChange = {},
            onRemove = {},
        )
    }
}
