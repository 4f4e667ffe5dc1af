/*
 * Lays out the top of a product detail screen. First comes a full-width 393dp image area with a
 * share button pinned to its bottom-right corner. Below it follow the caller's product label, the
 * title, the type label, muted price text and the taxes-and-shipping label. Only a PhysicalProduct
 * can get a carousel or the exclusive image; every other product uses ProductImage with its own
 * URL.
 */
package com.talsalor.app.release_party.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import com.talsalor.app.release_party.model.business.PhysicalProduct
import com.talsalor.app.release_party.model.business.Product
import com.talsalor.app.shared.composables.VerticalSpacerDp
import com.talsalor.app.shared.ui.Default
import com.talsalor.app.shared.ui.ImageCarousel
import com.talsalor.app.shared.ui.ProductImage
import com.talsalor.app.theme.TalsalorTheme
import com.talsalor.app.theme.typography

/**
 * Emits its parts one after another without a column of its own, so how they stack depends on the
 * caller's layout.
 */
@Composable
fun ReleasePartyProductDetailSection(
    product: Product,
    isShareLoading: Boolean,
    onShareClick: () -> Unit,
    productLabel: @Composable () -> Unit,
    productTypeLabel: @Composable () -> Unit,
    taxesAndShippingLabel: @Composable () -> Unit,
    annotatedPriceProvider: @Composable () -> AnnotatedString,
) {
    Box(
        modifier = Modifier.fillMaxWidth(),
        contentAlignment = Alignment.Center,
    ) {
        val uniqueImages = (product as? PhysicalProduct)?.uniqueImages
        // The `== true` check treats non-physical products as not exclusive.
        val isExclusiveProduct = (product as? PhysicalProduct)?.isExclusiveProduct == true

        // Several distinct images get a carousel; otherwise a single image is shown.
        if (uniqueImages != null && uniqueImages.size > 1) {
            ImageCarousel(
                modifier = Modifier.height(393.dp),
                images = uniqueImages.toList(),
            )
        } else if (isExclusiveProduct) {
            ExclusiveProductImage(
                modifier = Modifier.height(393.dp),
                imageUrl = (product as PhysicalProduct).imageUrl,
            )
        } else {
            ProductImage(
                modifier = Modifier
                    .height(393.dp)
                    .fillMaxWidth(),
                url = product.imageUrl,
            )
        }

        // Declared after the image so it is drawn on top of it.
        Default.ShareButton(
            modifier = Modifier.align(alignment = Alignment.BottomEnd),
            selected = isShareLoading,
            onClick = onShareClick,
        )
    }

    productLabel()

    Text(
        text = product.title,
        style = typography.titleLarge,
    )

    productTypeLabel()

    Text(
        text = annotatedPriceProvider.invoke(),
        color = TalsalorTheme.fgMuted,
        style = typography.bodySmall,
    )

    // Fixed 4dp gap between the price and the taxes note.
    VerticalSpacerDp(4)
    taxesAndShippingLabel()
}
