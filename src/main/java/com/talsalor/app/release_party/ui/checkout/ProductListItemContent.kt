package com.talsalor.app.release_party.ui.checkout

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import com.talsalor.app.release_party.model.business.ProductVariant
import com.talsalor.app.shared.ui.DigitalCheckoutItemComponent
import com.talsalor.app.shared.ui.DigitalProductCartState
import com.talsalor.app.shared.ui.PhysicalCheckoutItemComponent
import com.talsalor.app.shared.ui.PhysicalProductCartState
import com.talsalor.app.shared.ui.ProductCartState

/**
 * Generates list items for physical and digital product cart
 * types.
 *
 * For digital items, this will just render a
 * [DigitalCheckoutItemComponent].
 *
 * For physical items, this will render divider separated
 * lists of [PhysicalCheckoutItemComponent]s.
 *
 * @param onQuantityChange How a change in quantity should be handled
 * @param onRemoveClick How a tap on the remove item button should be handled
 */
internal class ProductListItemContent(
    private val onQuantityChange: (Int, Int, ProductVariant?) -> Unit,
    private val onRemoveClick: (Int, ProductVariant?) -> Unit
) : @Composable ColumnScope.(Int, ProductCartState) -> Unit {

    /**
     * index is the item's cart position and is handed back unchanged to both callbacks.
     */
    @Composable
    override fun ColumnScope.invoke(
        index: Int,
        cartState: ProductCartState
    ) {
        when (cartState) {
            is DigitalProductCartState -> {
                // Digital items have no variant, so null goes out as the variant for both quantity
                // changes and removal.
                DigitalCheckoutItemComponent(
                    cartState = cartState,
                    onQuantityChange = { quantity ->
                        onQuantityChange(index, quantity, null)
                    },
                    onRemoveClick = {
                        onRemoveClick(index, null)
                    }
                )
            }

            is PhysicalProductCartState -> {
                // One row per variant entry. All rows share the outer index, so the variant passed
                // back tells them apart.
                cartState.variantQuantity.onEachIndexed { vqIndex, (variant: ProductVariant, quantity: Int) ->
                    PhysicalCheckoutItemComponent(
                        productCartState = cartState,
                        variant = variant,
                        quantity = quantity,
                        onQuantityChange = { contentQuantity ->
                            onQuantityChange(index, contentQuantity, variant)
                        },
                        onRemoveClick = {
                            onRemoveClick(index, variant)
                        },
                        onFetchLatestProduct = { }
                    )
                    // Dividers go only between rows. With 3 variants, dividers follow rows 0 and
                    // 1, and none follows the last.
                    if (vqIndex != cartState.variantQuantity.count() - 1) {
                        Divider(thickness = Dp.Hairline)
                    }
                }
            }
        }
    }
}
