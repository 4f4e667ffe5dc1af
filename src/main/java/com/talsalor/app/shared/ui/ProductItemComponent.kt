/*
 * Builds product rows for a checklist from cart state. The digital and physical wrappers each take
 * their title, colors, price label and warning from their state and pass them to
 * ProductItemComponent. ProductItemComponent lays a description widget and the product image side
 * by side in one row. Text colors dim when the state says the item can't be added to the bag. A
 * modifier helper sets the image's insets and size, and a preview installs a Coil image loader
 * with a placeholder drawable.
 */
package com.talsalor.app.shared.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import coil.Coil
import coil.ImageLoader
import coil.ImageLoaderFactory

import com.talsalor.app.R
import com.talsalor.app.release_party.model.response.shopify.ShopifyAvailability
import com.talsalor.app.release_party.ui.ChannelExclusiveLabel
import com.talsalor.app.release_party.ui.DynamicPriceLabel
import com.talsalor.app.release_party.ui.PriceLabel
import com.talsalor.app.release_party.ui.ProductDescriptionWidget
import com.talsalor.app.theme.TalsalorMaterialTheme
import com.talsalor.app.theme.TalsalorTheme

@Composable
fun DigitalChecklistItemComponent(
    modifier: Modifier = Modifier,
    state: DigitalProductCartState,
    productImage: @Composable () -> Unit,
    bodyAccessory: @Composable () -> Unit = {}
) {
    val title = state.product.title
    val productTypeString = stringResource(id = state.product.typeStringRes)
    // Items that can't be added to the bag drop both the title color and the muted color to
    // fgSubtle, so the whole row looks disabled.
    val contentColor = if (state.canAddToBag) TalsalorTheme.fgDefault else TalsalorTheme.fgSubtle
    val accessoryContentColor = if (state.canAddToBag) TalsalorTheme.fgMuted else TalsalorTheme.fgSubtle

    // Digital rows always pass a null warning and no unsupported-country flag, and the trailing
    // lambda here fills onWarningLabelClick with a no-op.
    ProductItemComponent(
        modifier = modifier,
        title = title,
        annotatedPrice = {
            PriceLabel(
                annotatedPrice = state.product.annotatedPrice()
            )
        },
        productTypeString = productTypeString,
        productImage = productImage,
        titleColor = contentColor,
        mutedColor = accessoryContentColor,
        bodyAccessory = bodyAccessory,
        isUnsupportedCountry = false,
        warningLabel = null
    ) {
        // never any warnings on digital goods
    }
}

@Composable
fun PhysicalChecklistItemComponent(
    modifier: Modifier = Modifier,
    state: PhysicalProductCartState,
    productImage: @Composable () -> Unit,
    bodyAccessory: @Composable () -> Unit = {},
    onWarningLabelClick: () -> Unit
) {
    val title = state.product.title
    val contentColor = if (state.canAddToBag) TalsalorTheme.fgDefault else TalsalorTheme.fgSubtle
    val accessoryContentColor = if (state.canAddToBag) TalsalorTheme.fgMuted else TalsalorTheme.fgSubtle
    // The warning text comes from the state, but only the UnsupportedCountry availability makes it
    // clickable.
    val warningLabel = state.warningLabel()
    val isUnsupportedCountry = state.availability == ShopifyAvailability.UnsupportedCountry
    // The title accessory draws nothing when exclusiveName is null.
    ProductItemComponent(
        modifier = modifier,
        title = title,
        annotatedPrice = {
            DynamicPriceLabel(state.product)
        },
        productTypeString = null,
        productImage = productImage,
        titleColor = contentColor,
        mutedColor = accessoryContentColor,
        titleAccessory = {
            state.product.exclusiveName?.let { name ->
                ChannelExclusiveLabel(
                    channelName = name,
                    enabled = state.canAddToBag
                )
            }
        },
        bodyAccessory = bodyAccessory,
        isUnsupportedCountry = isUnsupportedCountry,
        warningLabel = warningLabel,
        onWarningLabelClick = onWarningLabelClick
    )
}

/**
 * Shared row layout that both wrappers feed. The caller supplies the price and image as
 * composables, so this function only arranges them.
 */
@Composable
fun ProductItemComponent(
    modifier: Modifier = Modifier,
    title: String,
    annotatedPrice: @Composable () -> Unit,
    productTypeString: String? = null,
    productImage: @Composable () -> Unit,
    titleColor: Color = TalsalorTheme.fgDefault,
    mutedColor: Color = TalsalorTheme.fgMuted,
    titleAccessory: @Composable (() -> Unit)? = {},
    bodyAccessory: @Composable (() -> Unit) = {},
    isUnsupportedCountry: Boolean,
    warningLabel: String? = null,
    onWarningLabelClick: () -> Unit
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.Absolute.spacedBy(16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A null titleAccessory becomes an empty lambda here, because the description widget's
            // productLabel takes a non-null slot. The unsupported-country flag passes through as
            // isWarningClickable.
            ProductDescriptionWidget(
                modifier = Modifier
                    .weight(1f)
                    .padding(vertical = 16.dp),
                titleText = title,
                titleColor = titleColor,
                subtitleColor = mutedColor,
                productLabel = titleAccessory ?: {},
                subtitleText = productTypeString,
                annotatedPrice = annotatedPrice,
                warningText = warningLabel,
                isWarningClickable = isUnsupportedCountry,
                onWarningLabelClick = onWarningLabelClick,
                footer = bodyAccessory
            )
            // The image is emitted after the description, so it sits at the end of the row and is
            // vertically centered against the text.
            productImage()
        }
    }
}

/**
 * Padding comes first, then clip, then size, so the rounded clip applies only to the image area.
 * For imageSize 64dp, the total width is 20+64+20+8 = 112dp and the height is 20+64+20 = 104dp.
 */
fun Modifier.productImageModifier(imageSize: Dp): Modifier {
    return this.padding(20.dp)
        .padding(end = 8.dp)
        .clip(RoundedCornerShape(2.dp))
        .size(imageSize)
}

//region © Previews

@Preview(showBackground = true, backgroundColor = 0xFF000000)
@Composable
private fun PreviewProductWidget() {

    val context = LocalContext.current
    // The factory is remembered per context, so recompositions reuse it and a new one is built
    // only when the context changes.
    val imageLoaderFactory = remember(context) {
        ImageLoaderFactory {
            ImageLoader.Builder(context)
                .placeholder(R.drawable.product_example_image)
                .build()
        }
    }

    // Installs the factory as Coil's global loader, so preview images show the sample placeholder
    // drawable.
    Coil.setImageLoader(imageLoaderFactory)

    TalsalorMaterialTheme {

    }
}

//endregion © Previews
