/*
 * Holds composable lambdas for the product list, two empty and one preview that renders
 * ProductListComponent with mock digital products on the subtle background colour. The preview
 * picks a row layout by cart-state type: a digital state gets one checkout row, and a physical
 * state gets one row per variant entry. Quantity and removal events go to local no-op handlers,
 * tagged with the product index and, for physical rows, the variant.
 */
package com.talsalor.app.shared.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import com.talsalor.app.release_party.model.business.ProductVariant
import com.talsalor.app.theme.TalsalorTheme

internal object ComposableSingletonsProductListComponent {
    /**
     * Renders nothing, whatever cart state it receives.
     */
    internal val lambda1536405729: @Composable (ProductCartState) -> Unit = {}

    /**
     * Ignores both the index and the cart state and emits no content into the column.
     */
    internal val lambda410103303: @Composable ColumnScope.(Int, ProductCartState) -> Unit = { _, _ -> }

    internal val lambda811037121: @Composable () -> Unit = {
        // Use existing digital products mock data
        val mockProducts = mockDigitalProducts3
        val onQuantityChange: (Int, Int, ProductVariant?) -> Unit = { _, _, _ ->
            // Preview no-op implementation
        }
        val onRemoveClick: (Int, ProductVariant?) -> Unit = { _, _ ->
            // Preview no-op implementation
        }

        ProductListComponent(
            modifier = Modifier,
            products = mockProducts,
            { },
            containerColor = TalsalorTheme.bgSubtle,
            productContent = { index, state ->
                when (state) {
                    is DigitalProductCartState -> {
                        // Digital items carry no variant, so null fills the variant slot of both
                        // handlers.
                        DigitalCheckoutItemComponent(
                            cartState = state,
                            onQuantityChange = { quantity -> onQuantityChange(index, quantity, null) },
                            onRemoveClick = { onRemoveClick(index, null) }
                        )
                    }
                    is PhysicalProductCartState -> {
                        // One row per variant, separated by hairline dividers
                        state.variantQuantity.entries.forEachIndexed { variantIndex, entry ->
                            val variant = entry.key
                            val quantity = entry.value

                            // Each handler captures this row's index and variant, so a change
                            // names the exact variant it belongs to.
                            PhysicalCheckoutItemComponent(
                                cartState = state,
                                variantQuantity = variant,
                                quantity = quantity,
                                onQuantityChange = { newQuantity -> onQuantityChange(index, newQuantity, variant) },
                                onRemoveClick = { onRemoveClick(index, variant) },
                                cancelRemoveClick = {}
                            )

                            // Skips the divider after the last entry; with 3 variants, dividers
                            // follow only indices 0 and 1.
                            if (variantIndex != state.variantQuantity.size - 1) {
                                Divider(thickness = Dp.Hairline)
                            }
                        }
                    }
                }
            }
        )
    }
}
