/*
 * Draws one product row of a checklist, whose trailing controls depend on the row's cart state.
 * ProductChecklistItem builds two composable slots, an actions slot and a product image slot. It
 * passes both to a digital or a physical layout component, chosen by the subtype of the state. The
 * actions slot holds one of three things: a variant count badge, a quantity picker or an Add
 * button. The previews at the end keep a mock state in local Compose state, so clicking a
 * preview's controls rewrites that state and the row redraws.
 */
package com.talsalor.app.shared.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Add
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp

import com.talsalor.app.R
import com.talsalor.app.theme.TalsalorMaterialTheme
import com.talsalor.app.theme.TalsalorTheme
import com.talsalor.app.theme.applyMonospaceFontSetting
import com.talsalor.app.theme.semiBold
import com.talsalor.app.theme.typography
import com.talsalor.app.util.ui.SetPlaceholderImageLoaderForPreviews

/**
 * Holds no state of its own: every click is reported through a callback, and the row only changes
 * when the caller passes a new state. The callbacks default to doing nothing, so a row built with
 * only a state is display-only.
 */
@Composable
fun ProductChecklistItem(
    modifier: Modifier = Modifier,
    state: ProductCartState,
    targetAnimationPosition: () -> IntOffset = { IntOffset.Zero },
    onAddClick: () -> Unit = {},
    onQuantityChange: (Int) -> Unit = {},
    onRemoveClick: () -> Unit = {},
    onItemClick: () -> Unit = {},
) {
    // When canAddToBag is false this slot draws nothing, so the row shows no add or quantity
    // controls.
    val actions = @Composable {
        if (state.canAddToBag) {
            Box(contentAlignment = Alignment.Center) {
                // The multiple-variant check comes first, so such a product shows only its total
                // count as a badge, even when the quantity is above zero.
                if (state.hasMultipleVariantsCarted()) {
                    VariantsCountIndicator(
                        quantity = state.quantity
                    )
                } else if (state.quantity > 0) {
                    // For a physical product, the limit comes from the first variant key's
                    // quantityAvailable, or from null when no variant is in the map. A digital
                    // product is capped at 99. The minus and plus handlers report quantity minus
                    // or plus one, so a quantity of 1 followed by minus reports 0. Removal goes
                    // through onDeleteClick instead.
                    QuantityPicker(
                        modifier = Modifier.padding(top = 16.dp),
                        quantity = state.quantity,
                        maxQuantity = when (state) {
                            is PhysicalProductCartState -> state.product.calculateQuantityAvailable(
                                state.variantQuantity.keys.firstOrNull()?.quantityAvailable
                            )

                            is DigitalProductCartState -> 99
                        },
                        onDeleteClick = onRemoveClick,
                        onMinusClick = { onQuantityChange(state.quantity - 1) },
                        onPlusClick = { onQuantityChange(state.quantity + 1) },
                    )
                } else {
                    // Only reached when canAddToBag holds, there is a single variant or none, and
                    // the quantity is 0 or below. The offset shifts the button 12 dp to the left
                    // of where the Box would place it.
                    TextButton(
                        onClick = onAddClick,
                        modifier = Modifier.offset(x = (-12).dp),
                        colors = ButtonDefaults.textButtonColors(contentColor = TalsalorTheme.fgAccent)
                    ) {
                        // The icon has a null content description because the "Add" text next to
                        // it already names the action.
                        Icon(Icons.Outlined.Add, null)
                        Space()
                        Text("Add")
                    }
                }
            }
        }
    }

    // The target position is handed over as a function, not a value, so this composable never
    // reads the position itself. The image's animation is active only while the product can be
    // added to the bag.
    val productImage = @Composable {
        ProductImageWithFlyingAnimation(
            product = state.product,
            isActive = state.canAddToBag,
            targetPositionProvider = targetAnimationPosition
        )
    }

    // The same two slots go to both layouts. Only the physical layout receives onItemClick, wired
    // to its warning label, so a digital row never fires onItemClick.
    when (state) {
        is DigitalProductCartState -> DigitalChecklistItemComponent(
            modifier = modifier,
            state = state,
            productImage = productImage,
            bodyAccessory = actions
        )

        is PhysicalProductCartState -> PhysicalChecklistItemComponent(
            modifier = modifier,
            state = state,
            productImage = productImage,
            bodyAccessory = actions,
            onWarningLabelClick = onItemClick
        )
    }
}

@Composable
private fun Space() {
    // Puts a fixed 8 dp gap between the Add icon and its label.
    Spacer(Modifier.width(8.dp))
}

@Composable
fun VariantsCountIndicator(modifier: Modifier = Modifier, quantity: Int) {
    // Padding order matters here. The top 16 dp sits outside the circular background, matching the
    // picker's top padding. The 4 dp sits inside it, and the 24 dp minimum width keeps a one-digit
    // count from drawing narrower than 24 dp.
    Text(
        text = quantity.toString(),
        modifier = modifier
            .padding(top = 16.dp)
            .background(TalsalorTheme.bgMuted, CircleShape)
            .padding(4.dp)
            .sizeIn(minWidth = 24.dp),
        textAlign = TextAlign.Center,
        style = typography.bodySmall.semiBold.applyMonospaceFontSetting(),
    )
}

@PreviewLightDark
@Composable
private fun PreviewProductChecklistItemWidget(
    @PreviewParameter(ChecklistQuantityProvider::class) quantity: Int,
) {
    SetPlaceholderImageLoaderForPreviews(R.drawable.product_example_image)

    TalsalorMaterialTheme {
        Surface(color = TalsalorTheme.bgSubtle) {
            // The provider's quantity seeds the mock digital state. The callbacks below replace it
            // through a data class copy, so the preview responds to clicks.
            var state by remember { mutableStateOf(mockDigitalProductCartState.copy(quantity = quantity)) }

            ProductChecklistItem(
                modifier = Modifier.padding(16.dp),
                state = state,
                onAddClick = { state = state.copy(quantity = 1) },
                onQuantityChange = { state = state.copy(quantity = it) },
                onRemoveClick = { state = state.copy(quantity = 0) },
            )
        }
    }
}

@PreviewLightDark
@Composable
private fun PreviewProductChecklistItemWidgetWarning(
    @PreviewParameter(ChecklistQuantityProvider::class) quantity: Int,
) {
    SetPlaceholderImageLoaderForPreviews(R.drawable.product_example_image)

    TalsalorMaterialTheme {
        Surface(color = TalsalorTheme.bgSubtle) {
            // The shipping warning mock is changed with copyQuantity, and remove calls clear()
            // instead of setting a quantity.
            var state by remember { mutableStateOf(mockShippingWarningCartState.copyQuantity(quantity)) }

            ProductChecklistItem(
                modifier = Modifier.padding(16.dp),
                state = state,
                onAddClick = { state = state.copyQuantity(1) },
                onQuantityChange = { state = state.copyQuantity(it) },
                onRemoveClick = { state = state.clear() },
            )
        }
    }
}

@PreviewLightDark
@Composable
private fun PreviewProductChecklistItemWidgetUnsupportedRegion(
    @PreviewParameter(ChecklistQuantityProvider::class) quantity: Int,
) {
    SetPlaceholderImageLoaderForPreviews(R.drawable.product_example_image)

    TalsalorMaterialTheme {
        Surface(color = TalsalorTheme.bgSubtle) {
            var state by remember { mutableStateOf(mockUnsupportedRegionProductCartState.copyQuantity(quantity)) }

            ProductChecklistItem(
                modifier = Modifier.padding(16.dp),
                state = state,
                onAddClick = { state = state.copyQuantity(1) },
                onQuantityChange = { state = state.copyQuantity(it) },
                onRemoveClick = { state = state.clear() },
            )
        }
    }
}

@PreviewLightDark
@Composable
private fun PreviewProductChecklistItemWidgetSoldOut() {
    SetPlaceholderImageLoaderForPreviews(R.drawable.product_example_image)

    TalsalorMaterialTheme {
        // No callbacks are passed, so the defaults make this sold-out preview static.
        ProductChecklistItem(
            state = mockSoldOutProductCartState,
        )
    }
}

@PreviewLightDark
@Composable
private fun PreviewProductChecklistItemWidgetUnlisted() {
    SetPlaceholderImageLoaderForPreviews(R.drawable.product_example_image)

    TalsalorMaterialTheme {
        ProductChecklistItem(
            state = mockUnlistedCartState,
        )
    }
}

@PreviewLightDark
@Composable
private fun PreviewProductChecklistItemWidgetUnlistedExclusive() {
    SetPlaceholderImageLoaderForPreviews(R.drawable.product_example_image)

    TalsalorMaterialTheme {
        ProductChecklistItem(
            state = mockUnlistedExclusiveCartState,
        )
    }
}
