/*
 * Feeds ShopifyAvailability values to Compose previews, so a preview annotated with this provider
 * renders once for each of the six states, Available through Unknown.
 */
package com.talsalor.app.release_party.ui

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.talsalor.app.release_party.model.response.shopify.ShopifyAvailability

class ProductVariantAvailableStateProvider : PreviewParameterProvider<ShopifyAvailability> {
    override val values: Sequence<ShopifyAvailability> = listOf(
        ShopifyAvailability.Available,
        ShopifyAvailability.OutOfStock,
        ShopifyAvailability.UnsupportedCountry,
        ShopifyAvailability.UnsupportedRegion,
        ShopifyAvailability.Unavailable,
        ShopifyAvailability.Unknown
    ).asSequence()
}
