/*
 * Feeds Compose previews three lists of Shopify product cart states: a single item, six copies of
 * the same item, and two different items.
 */
package com.talsalor.app.release_party.ui.checkout

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.talsalor.app.shared.ui.ProductCartState
import com.talsalor.app.shared.ui.mockShopifyProductCartState
import com.talsalor.app.shared.ui.mockShopifyProductCartState2

class MockShopifyProductCartStatesProvider : PreviewParameterProvider<List<ProductCartState>> {
    /**
     * The six-item list holds the same state six times, giving a long cart whose rows are all
     * equal.
     */
    override val values: Sequence<List<ProductCartState>> = sequenceOf(
        listOf(
            mockShopifyProductCartState,
        ),
        listOf(
            mockShopifyProductCartState,
            mockShopifyProductCartState,
            mockShopifyProductCartState,
            mockShopifyProductCartState,
            mockShopifyProductCartState,
            mockShopifyProductCartState,
        ),
        listOf(
            mockShopifyProductCartState,
            mockShopifyProductCartState2,
        ),
    )
}
