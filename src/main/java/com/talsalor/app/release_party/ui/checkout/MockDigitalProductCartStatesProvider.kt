/*
 * Supplies Compose previews with lists of digital-product cart states of growing length, so the
 * cart can be previewed with one, two and four entries.
 */
package com.talsalor.app.release_party.ui.checkout

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.talsalor.app.shared.ui.ProductCartState
import com.talsalor.app.shared.ui.mockDigitalProductCartState
import com.talsalor.app.shared.ui.mockDigitalProductCartState2

class MockDigitalProductCartStatesProvider : PreviewParameterProvider<List<ProductCartState>> {
    /**
     * The four-item list repeats both mocks twice, so it holds duplicate entries.
     */
    override val values: Sequence<List<ProductCartState>> = sequenceOf(
        listOf(
            mockDigitalProductCartState,
        ),
        listOf(
            mockDigitalProductCartState,
            mockDigitalProductCartState2,
        ),
        listOf(
            mockDigitalProductCartState,
            mockDigitalProductCartState2,
            mockDigitalProductCartState,
            mockDigitalProductCartState2,
        ),
    )
}
