/*
 * Draws one ProductCheckListItemWithCheck row from mockShopifyProductCartStateOnSale, passing 0
 * and 1 as its positional numbers.
 */
package com.talsalor.app.shared.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
internal fun ProductCheckListItemWithCheckPreview_2() {
    // The padded modifier is passed first, and each callback is an empty lambda, so clicks,
    // quantity changes and removals do nothing.
    Modifier.padding(16.dp).let {
        ProductCheckListItemWithCheck(
            it,
            mockShopifyProductCartStateOnSale,
            0,
            1,
            onClick = {},
            onQuantityChange = {},
            onRemove = {},
        )
    }
}
