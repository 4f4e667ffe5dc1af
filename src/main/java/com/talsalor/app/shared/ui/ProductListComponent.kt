/*
 * Draws a rounded, tinted column of cart entries, showing only those the filter accepts and
 * putting a hairline divider under every shown row but the last. ProductCheckoutComponent builds
 * on ProductListComponent: it keeps entries of one cart-state subtype whose quantity is above
 * zero. It draws each kept entry as a digital or physical checkout item. Its callbacks get the
 * entry's position in the full list, plus the variant for physical items. A physical entry expands
 * into one item per variant, with dividers of its own between them.
 */
package com.talsalor.app.shared.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.talsalor.app.R
import com.talsalor.app.release_party.model.business.ProductVariant
import com.talsalor.app.theme.TalsalorMaterialTheme
import com.talsalor.app.theme.TalsalorTheme
import com.talsalor.app.theme.shapes
import com.talsalor.app.util.ui.SetPlaceholderImageLoaderForPreviews

@Composable
fun ProductListComponent(
    modifier: Modifier = Modifier,
    states: List<ProductCartState>,
    shouldShowItem: (ProductCartState) -> Boolean,
    backgroundColor: Color,
    content: @Composable (ProductCartState) -> Unit = { },
    itemContent: @Composable ColumnScope.(index: Int, state: ProductCartState) -> Unit = { _, _ -> },
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(backgroundColor, shapes.medium)
            .padding(start = 16.dp)
    ) {
        // indexOfLast gives -1 when no entry passes the filter, and then no row is drawn at all.
        // shouldShowItem runs here and again in the loop, so it must answer the same both times.
        // Example: with four entries where only entries 1 and 3 are shown, lastShownIndex is 3, so
        // entry 1 gets a divider and entry 3 does not.
        val lastShownIndex = states.indexOfLast(shouldShowItem)
        states.forEachIndexed { index, state ->
            if (shouldShowItem(state)) {
                Row(
                    horizontalArrangement = Arrangement.Absolute.spacedBy(16.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // content sits 16dp to the left of the item column and is centred vertically;
                    // its default draws nothing.
                    content(state)
                    Column {
                        itemContent(index, state)
                        // `index` is the position in `states`, counting hidden entries. The
                        // divider is left out only after the last shown entry of `states`.
                        if (index != lastShownIndex) {
                            Divider(thickness = Dp.Hairline)
                        }
                    }
                }
            }
        }
    }
}

/**
 * T must be reified, which needs inline, so that the filter can test `is T`. The callbacks are
 * used inside lambdas passed on to other composables, so they are marked noinline or crossinline.
 */
@Composable
inline fun <reified T : ProductCartState> ProductCheckoutComponent(
    modifier: Modifier = Modifier,
    states: List<ProductCartState>,
    noinline onQuantityChange: (index: Int, quantity: Int, variant: ProductVariant?) -> Unit = { _, _, _ -> },
    noinline onRemoveClick: (index: Int, variant: ProductVariant?) -> Unit = { _, _ -> },
    crossinline onWarningLabelClick: (index: Int, variant: ProductVariant) -> Unit
) {
    ProductListComponent(
        modifier = modifier,
        states = states,
        shouldShowItem = remember { { it: ProductCartState -> it is T && it.quantity > 0 } },
        backgroundColor = TalsalorTheme.bgSubtle,
        itemContent = { index, state ->
            when (state) {
                is DigitalProductCartState -> {
                    // Digital entries have no variant, so both callbacks pass null for it.
                    DigitalCheckoutItemComponent(
                        state = state,
                        onQuantityChange = { onQuantityChange(index, it, null) },
                        onRemoveClick = { onRemoveClick(index, null) }
                    )
                }

                is PhysicalProductCartState -> {
                    // Draws one item per entry of the variant map, in the map's iteration order.
                    // variantIdx counts variants within this entry only.
                    state.variantQuantity.entries.forEachIndexed { variantIdx, (variant, quantity) ->
                        PhysicalCheckoutItemComponent(
                            state = state,
                            variant = variant,
                            quantity = quantity,
                            onQuantityChange = { onQuantityChange(index, it, variant) },
                            onRemoveClick = { onRemoveClick(index, variant) },
                            onWarningLabelClick = { onWarningLabelClick(index, variant) }
                        )
                        // Separates variants without a trailing line, since the outer list adds
                        // its own divider below the entry. With three variants, dividers follow
                        // variants 0 and 1.
                        if (variantIdx != state.variantQuantity.size - 1) {
                            Divider(thickness = Dp.Hairline)
                        }
                    }
                }
            }
        }
    )
}

@Preview
@Composable
private fun PreviewProductListComponent() {
    SetPlaceholderImageLoaderForPreviews(drawableId = R.drawable.product_example_image)
    TalsalorMaterialTheme {

    }
}
