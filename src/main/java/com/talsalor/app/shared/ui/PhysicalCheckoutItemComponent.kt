/*
 * Renders one checkout cart line. The digital and physical entry points adapt their cart states
 * into ProductCheckoutItemComponent, which lays the item out through ProductItemComponent with an
 * image, price, optional label, subtitle and a quantity picker. Quantity is not stored here: plus
 * and minus only report a new value to onQuantityChange, so the caller must update its state and
 * pass the quantity back in for the picker to change. Physical items take price, stock and usually
 * the image from the chosen variant.
 */
package com.talsalor.app.shared.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.talsalor.app.release_party.model.business.ProductVariant
import com.talsalor.app.release_party.ui.ChannelExclusiveLabel
import com.talsalor.app.release_party.ui.DynamicPriceLabel
import com.talsalor.app.release_party.ui.ExclusiveProductImage
import com.talsalor.app.release_party.ui.PriceLabel

/**
 * Digital lines use the quantity held in their cart state and a fixed cap of 99. They never show a
 * warning or a channel label, so the shipping-warning click is a no-op.
 */
@Composable
fun DigitalCheckoutItemComponent(
    modifier: Modifier = Modifier,
    state: DigitalProductCartState,
    onQuantityChange: (quantity: Int) -> Unit = {},
    onRemoveClick: () -> Unit = {},
) {
    ProductCheckoutItemComponent(
        modifier = modifier,
        title = state.product.title,
        quantity = state.quantity,
        maxQuantity = 99,
        imageUrl = state.product.imageUrl,
        annotatedPrice = {
            PriceLabel(
                annotatedPrice = state.product.annotatedPrice(),
            )
        },
        subtitle = stringResource(state.product.typeStringRes),
        onQuantityChange = onQuantityChange,
        onRemoveClick = onRemoveClick,
        onShippingWarningLabelClick = {},
    )
}

@Composable
fun PhysicalCheckoutItemComponent(
    modifier: Modifier = Modifier,
    state: PhysicalProductCartState,
    variant: ProductVariant,
    quantity: Int,
    onQuantityChange: (quantity: Int) -> Unit = {},
    onRemoveClick: () -> Unit = {},
    onWarningLabelClick: () -> Unit,
) {
    // Quantity comes from the parameter rather than from state. Stock is capped by the product's
    // own rule applied to the variant's available quantity. The variant title is shown as subtitle
    // only when the product has variants; otherwise the subtitle is null.
    ProductCheckoutItemComponent(
        modifier = modifier,
        title = state.product.title,
        quantity = quantity,
        maxQuantity = state.product.calculateQuantityAvailable(variant.quantityAvailable),
        imageUrl = if (state.product.isExclusiveProduct) state.product.imageUrl else variant.imageUrl,
        isExclusive = state.product.isExclusiveProduct,
        annotatedPrice = {
            DynamicPriceLabel(variant)
        },
        labelContent = {
            state.product.exclusiveName?.let {
                // This lambda emits nothing when exclusiveName is null, so non-exclusive items
                // show an empty accessory.
                ChannelExclusiveLabel(channelName = it)
            }
        },
        subtitle = variant.title.takeIf { state.product.hasVariants },
        warningLabel = state.warningLabel(),
        onQuantityChange = onQuantityChange,
        onRemoveClick = onRemoveClick,
        onShippingWarningLabelClick = onWarningLabelClick,
    )
}

/**
 * Any non-null warningLabel also sets isUnsupportedCountry to true. For example, quantity 3 makes
 * minus report 2 and plus report 4.
 */
@Composable
fun ProductCheckoutItemComponent(
    modifier: Modifier = Modifier,
    title: String,
    quantity: Int,
    maxQuantity: Int,
    imageUrl: String?,
    isExclusive: Boolean = false,
    annotatedPrice: @Composable () -> Unit,
    labelContent: @Composable (() -> Unit)? = {},
    subtitle: String? = null,
    warningLabel: String? = null,
    onQuantityChange: (quantity: Int) -> Unit = {},
    onRemoveClick: () -> Unit = {},
    onShippingWarningLabelClick: () -> Unit,
) = ProductItemComponent(
    modifier = modifier,
    title = title,
    annotatedPrice = annotatedPrice,
    warningLabel = warningLabel,
    productImage = {
        if (isExclusive) {
            // Exclusive and regular images share the same 88dp sizing, so list rows stay aligned.
            ExclusiveProductImage(
                modifier = Modifier.productImageModifier(
                    imageSize = 88.dp,
                ),
                imageUrl = imageUrl,
            )
        } else {
            ProductImage(
                modifier = Modifier.productImageModifier(
                    imageSize = 88.dp,
                ),
                url = imageUrl,
            )
        }
    },
    titleAccessory = labelContent,
    bodyAccessory = {
        QuantityPicker(
            modifier = Modifier.padding(
                top = 16.dp,
            ),
            quantity = quantity,
            maxQuantity = maxQuantity,
            onDeleteClick = onRemoveClick,
            onMinusClick = {
                onQuantityChange(quantity - 1)
            },
            onPlusClick = {
                onQuantityChange(quantity + 1)
            },
        )
    },
    productTypeString = subtitle,
    isUnsupportedCountry = warningLabel != null,
    onWarningLabelClick = onShippingWarningLabelClick,
)
