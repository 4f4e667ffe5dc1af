/*
 * Shows a banner product's image at 60 dp with 8 dp rounded corners, leaving loading and the
 * fallback icon to ProductImageWithFallback.
 */
package com.talsalor.app.chat_banner.ui

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.talsalor.app.release_party.model.BannerProduct
import com.talsalor.app.release_party.model.DigitalBannerProduct

@Composable
fun BannerProductImage(
    modifier: Modifier = Modifier,
    product: BannerProduct?,
) {
    // A null product gives a null URL, which is passed on as an empty string.
    val image = product?.imageUrl
    // Digital products get padding around their image.
    val isDigital = product is DigitalBannerProduct
    val size = 60.dp
    // The fallback icon is 20 dp smaller than the image, so 40 dp here.
    ProductImageWithFallback(
        modifier = modifier,
        imageUrl = image.orEmpty(),
        imageSize = size,
        hasPadding = isDigital,
        defaultIconSize = size - 20.dp,
        shape = RoundedCornerShape(8.dp),
    )
}
