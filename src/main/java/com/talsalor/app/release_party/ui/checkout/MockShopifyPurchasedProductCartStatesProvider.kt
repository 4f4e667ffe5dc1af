/*
 * Gives Compose previews three lists of Shopify cart states: one item, a normal item beside the
 * shipping-warning and unsupported-region mocks, and two normal items.
 */
package com.talsalor.app.release_party.ui.checkout

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.talsalor.app.shared.ui.ProductCartState
import com.talsalor.app.shared.ui.mockShippingWarningCartState
import com.talsalor.app.shared.ui.mockShopifyProductCartState
import com.talsalor.app.shared.ui.mockShopifyProductCartState2
import com.talsalor.app.shared.ui.mockUnsupportedRegionProductCartState

class MockShopifyPurchasedProductCartStatesProvider : PreviewParameterProvider<List<ProductCartState>> {
    /**
     * Each list becomes a separate preview, in the order given here.
     */
    override val values: Sequence<List<ProductCartState>> = sequenceOf(
        listOf(
            mockShopifyProductCartState,
        ),
        listOf(
            mockShopifyProductCartState,
            mockShippingWarningCartState,
            mockUnsupportedRegionProductCartState,
        ),
        listOf(
            mockShopifyProductCartState,
            mockShopifyProductCartState2,
        ),
    )
}
