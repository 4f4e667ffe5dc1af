/*
 * Supplies six mock physical cart states to parameterized Compose previews, one preview per value.
 * They cover plain and HTML descriptions, a three-option product in and out of stock, and fixed
 * and rolling promise dates.
 */
package com.talsalor.app.release_party.ui

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.talsalor.app.shared.ui.PhysicalProductCartState
import com.talsalor.app.shared.ui.mockShopifyProduct3OptionCartState
import com.talsalor.app.shared.ui.mockShopifyProduct3OptionOutOfStockCartState
import com.talsalor.app.shared.ui.mockShopifyProductCartState
import com.talsalor.app.shared.ui.mockShopifyProductCartStateFixedPromiseDate
import com.talsalor.app.shared.ui.mockShopifyProductCartStateRollingPromiseDate
import com.talsalor.app.shared.ui.mockShopifyProductHtmlDescriptionCartState

class PreviewCartStateProvider : PreviewParameterProvider<PhysicalProductCartState> {
    /**
     * The custom getter builds a new sequence each time values is read.
     */
    override val values: Sequence<PhysicalProductCartState>
        get() = sequenceOf(
            mockShopifyProductCartState,
            mockShopifyProductHtmlDescriptionCartState,
            mockShopifyProduct3OptionCartState,
            mockShopifyProduct3OptionOutOfStockCartState,
            mockShopifyProductCartStateFixedPromiseDate,
            mockShopifyProductCartStateRollingPromiseDate
        )
}
