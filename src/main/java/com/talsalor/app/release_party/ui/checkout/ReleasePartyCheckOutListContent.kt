/*
 * Builds the scrollable checkout list for a release party: a header, then a padded column holding
 * the product checkout component for cart states of type T, then a footer. The quantity, remove
 * and shipping-warning callbacks pass straight through to that component, so the caller gets the
 * index and variant exactly as the component reports them. Three previews render the list with
 * mock digital and Shopify cart states, under the app theme and with placeholder images.
 */
package com.talsalor.app.release_party.ui.checkout

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp

import com.talsalor.app.R
import com.talsalor.app.release_party.model.business.ProductVariant
import com.talsalor.app.shared.ui.DigitalProductCartState
import com.talsalor.app.shared.ui.ProductCartState
import com.talsalor.app.shared.ui.ProductCheckoutComponent
import com.talsalor.app.shared.ui.ShopifyProductCartState
import com.talsalor.app.shared.ui.availableStates
import com.talsalor.app.theme.TalsalorTheme
import com.talsalor.app.theme.TalsalorMaterialTheme
import com.talsalor.app.util.ui.SetPlaceholderImageLoaderForPreviews

/**
 * The function is inline with a reified T so that T can be forwarded to
 * ProductCheckoutComponent<T>. states is typed as List<ProductCartState>, so T cannot be inferred
 * and every caller must name it. onShippingWarningLabelClick has no default and must always be
 * supplied, while the other callbacks default to no-ops.
 */
@Composable
inline fun <reified T : ProductCartState> ReleasePartyCheckOutListContent(
    modifier: Modifier = Modifier,
    states: List<ProductCartState>,
    header: @Composable () -> Unit = {},
    footer: @Composable () -> Unit = {},
    onQuantityChange: (index: Int, quantity: Int, variant: ProductVariant?) -> Unit = { _, _, _ ->
    },
    onShippingWarningLabelClick: (index: Int, variant: ProductVariant?) -> Unit,
    onRemoveClick: (index: Int, variant: ProductVariant?) -> Unit = { _, _ -> }
) {
    // The header, the list and the footer all scroll together as one vertically scrolling column.
    Column(
        modifier = modifier.verticalScroll(rememberScrollState())
    ) {
        // The header sits outside the padded column, so it does not get the 16dp padding.
        header()
        // The 8dp spacing applies between the children placed in this column, and that includes
        // the footer.
        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.Absolute.spacedBy(8.dp)
        ) {
            // Lists only the states of type T that have a positive quantity
            ProductCheckoutComponent<T>(
                states = states,
                onQuantityChange = onQuantityChange,
                onRemoveClick = onRemoveClick,
                onShippingWarningLabelClick = onShippingWarningLabelClick
            )
            // The footer sits inside the padded column, so it shares the 16dp padding and the
            // spacing.
            footer()
        }
    }
}

@Preview
@Composable
fun PreviewCheckOutDigitalContent(
    @PreviewParameter(MockDigitalProductCartStatesProvider::class)
    states: List<ProductCartState>
) {
    // The placeholder image loader is set before the theme, so product images resolve while
    // previewing.
    SetPlaceholderImageLoaderForPreviews(R.drawable.product_example_image)

    TalsalorMaterialTheme {
        Surface(
            color = TalsalorTheme.bgDefault
        ) {
            // The type argument selects which kind of state is listed, and the required shipping
            // callback is given an empty lambda.
            ReleasePartyCheckOutListContent<DigitalProductCartState>(
                states = states,
                onShippingWarningLabelClick = { _, _ -> }
            )
        }
    }
}

@Preview
@Composable
fun PreviewCheckOutShopifyContent(
    @PreviewParameter(MockShopifyProductCartStatesProvider::class)
    states: List<ProductCartState>
) {
    SetPlaceholderImageLoaderForPreviews(R.drawable.product_example_image)

    TalsalorMaterialTheme {
        Surface(
            color = TalsalorTheme.bgDefault
        ) {
            // Using ShopifyProductCartState here lists the Shopify states instead of the digital
            // ones.
            ReleasePartyCheckOutListContent<ShopifyProductCartState>(
                states = states,
                onShippingWarningLabelClick = { _, _ -> }
            )
        }
    }
}

@Preview
@Composable
fun PreviewCheckOutShopifyContentWithPurchases(
    @PreviewParameter(MockShopifyPurchasedProductCartStatesProvider::class)
    purchased: List<ProductCartState>
) {
    SetPlaceholderImageLoaderForPreviews(R.drawable.product_example_image)

    val states = availableStates
    TalsalorMaterialTheme {
        Surface(
            color = TalsalorTheme.bgDefault
        ) {
            ReleasePartyCheckOutListContent<ShopifyProductCartState>(
                states = states,
                onShippingWarningLabelClick = { _, _ -> }
            )
        }
    }
}
