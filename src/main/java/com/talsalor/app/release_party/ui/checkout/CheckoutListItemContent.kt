/*
 * Renders one cart entry of the checkout list by choosing a digital or physical item component
 * from the state's runtime type and routing its callbacks to handlers supplied by the caller.
 * Every callback carries the entry's list index so the handler can find the item. Digital entries
 * pass null as the variant, while physical entries pass the specific variant of the row that
 * fired. A physical entry expands into one row per variant-quantity pair.
 */
package com.talsalor.app.release_party.ui.checkout

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import com.talsalor.app.release_party.model.business.ProductVariant
import com.talsalor.app.release_party.view_model.ReleasePartyPhysicalCheckoutViewModel
import com.talsalor.app.shared.ui.DigitalCheckoutItemComponent
import com.talsalor.app.shared.ui.DigitalProductCartState
import com.talsalor.app.shared.ui.PhysicalCheckoutItemComponent
import com.talsalor.app.shared.ui.PhysicalProductCartState
import com.talsalor.app.shared.ui.ProductCartState

/**
 * The two function values handle quantity edits and remove taps; the view model is used only for
 * taps on the shipping-warning label.
 */
internal class CheckoutListItemContent(
    private val onQuantityChange: (Int, Int, ProductVariant?) -> Unit,
    private val onRemoveClick: (Int, ProductVariant?) -> Unit,
    private val viewModel: ReleasePartyPhysicalCheckoutViewModel
) {

    /**
     * Here index is the position of the cart entry, not of a variant row inside it.
     */
    @Composable
    operator fun invoke(
        columnScope: ColumnScope,
        index: Int,
        state: ProductCartState
    ) {
        when (state) {
            is DigitalProductCartState -> {
                DigitalCheckoutItemComponent(
                    state = state,
                    onQuantityChange = { quantity ->
                        onQuantityChange(
                            index,
                            quantity,
                            null,
                        )
                    },
                    onRemoveClick = {
                        onRemoveClick(
                            index,
                            null,
                        )
                    },
                )
            }

            is PhysicalProductCartState -> {
                // All variant rows of one entry share the same index and differ only by variant.
                // For example, three variants give rows 0, 1 and 2, with dividers after rows 0 and
                // 1.
                state.variantQuantity.entries.forEachIndexed { physicalItemIndex, (variant, quantity) ->
                    PhysicalCheckoutItemComponent(
                        state = state,
                        variant = variant,
                        quantity = quantity,
                        onQuantityChange = { newQuantity ->
                            onQuantityChange(
                                index,
                                newQuantity,
                                variant,
                            )
                        },
                        onRemoveClick = {
                            onRemoveClick(
                                index,
                                variant,
                            )
                        },
                        onWarningLabelClick = {
                            viewModel.showShippingWarningFromLabel(index, variant)
                        },
                    )

                    // Separator between variants, none after the last one
                    if (physicalItemIndex != state.variantQuantity.size - 1) {
                        // Dp.Hairline draws a one-pixel line whatever the screen density.
                        Divider(thickness = Dp.Hairline)
                    }
                }
            }
        }
    }
}
