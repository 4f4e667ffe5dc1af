/*
 * Draws the product images of a purchase receipt as one horizontal row on the purchase message
 * background. The product count picks a ProductRowLayout preset for image size, padding and
 * spacing, and each receipt becomes one rounded image that falls back to an icon.
 */
package com.talsalor.app.station.chat.ui

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.talsalor.app.chat.model.ProductReceipt
import com.talsalor.app.chat_banner.ui.ProductImageWithFallback
import com.talsalor.app.ext.conditional
import com.talsalor.app.shared.ui.LayoutWithEndingFadeOut
import com.talsalor.app.station.ui.LocalLiveContentColors

@Composable
fun ChatPurchaseReceiptProductRow(
    modifier: Modifier = Modifier,
    products: List<ProductReceipt>,
) {
    // An empty list emits nothing at all, not even the background container.
    if (products.isEmpty()) return

    val liveContentColors = LocalLiveContentColors.current
    // For example, three products give 99dp images spread with SpaceEvenly inside 8dp padding.
    val layout = ProductRowLayout.fromProductCount(products.size)

    LayoutWithEndingFadeOut(
        backgroundColor = liveContentColors.purchaseMessageContainerColor,
    ) {
        Row(
            modifier = modifier
                .padding(layout.margins)
                .conditional(products.size >= 5) {
                    // A horizontal scroll lets children measure wider than the row, so extra
                    // images run past the edge instead of being squeezed; enabled = false stops
                    // user scrolling.
                    horizontalScroll(rememberScrollState(), enabled = false)
                },
            horizontalArrangement = layout.arrangement,
            verticalAlignment = Alignment.Top,
        ) {
            // Every receipt gets the same preset size, so width grows with count.
            products.forEach { receipt ->
                ReceiptProductImage(receipt = receipt, imageSize = layout.productImageSize)
            }
        }
    }
}

@Composable
private fun ReceiptProductImage(
    modifier: Modifier = Modifier,
    receipt: ProductReceipt,
    imageSize: Dp = 80.dp,
) {
    // Only Digital receipts get inner padding; the fallback icon is 40dp and tinted with the
    // purchase label colour.
    ProductImageWithFallback(
        modifier = modifier.size(imageSize),
        imageUrl = receipt.url,
        imageSize = imageSize,
        hasPadding = receipt is ProductReceipt.Digital,
        iconTint = LocalLiveContentColors.current.purchaseMessageLabelColor,
        defaultIconSize = 40.dp,
        shape = RoundedCornerShape(8.dp),
    )
}
