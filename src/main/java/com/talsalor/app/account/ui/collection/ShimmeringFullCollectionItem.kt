package com.talsalor.app.account.ui.collection

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.talsalor.app.collection.model.placeholderPhysicalCollectionItem
import com.talsalor.app.shared.ui.shimmer

// Placeholder collection item drawn with a shimmer while the real items load.
@Composable
fun ShimmeringFullCollectionItem(
    modifier: Modifier = Modifier
) {
    // Draws the real item layout with placeholder data at fixed 182.dp and 32.dp sizes, so every
    // placeholder has the same size.
    AccountMenuFullCollectionItem(
        modifier.shimmer(true),
        placeholderPhysicalCollectionItem,
        182.dp,
        digitalCornerRadius = 32.dp,
    )
}
