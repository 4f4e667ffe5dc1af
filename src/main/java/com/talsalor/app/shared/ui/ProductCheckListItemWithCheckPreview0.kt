/*
 * Draws one ProductCheckListItemWithCheck row from mockDigitalProductCartState0 as a fixed sample,
 * padded 16dp on every side.
 */
package com.talsalor.app.shared.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
internal fun ProductCheckListItemWithCheckPreview_0() {
    // The padded modifier arrives as it and goes in as the first argument; the empty lambdas
    // ignore click, quantity-change and remove events.
    Modifier.padding(16.dp).let {
        ProductCheckListItemWithCheck(
            it,
            mockDigitalProductCartState0,
            0,
            1,
            onClick = {},
            onQuantityChange = {},
            onRemove = {},
        )
    }
}
