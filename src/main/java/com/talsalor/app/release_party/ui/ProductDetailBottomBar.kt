/*
 * Renders the bottom action bar of a product detail screen: a hairline divider above a padded,
 * centered column of caller content. AddProductDetailBottomBar turns a ShopifyAvailability value
 * into a button label and an enabled flag, then fills that bar with a primary button and a
 * caller-supplied footer. The previews render the add variant once for each availability value the
 * parameter provider supplies.
 */
package com.talsalor.app.release_party.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Divider
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.talsalor.app.R
import com.talsalor.app.release_party.model.response.shopify.ShopifyAvailability
import com.talsalor.app.shared.ui.PrimaryButton
import com.talsalor.app.theme.TalsalorMaterialTheme

@Composable
fun ProductDetailBottomBar(
    modifier: Modifier = Modifier, content: @Composable ColumnScope.() -> Unit = {}
) {
    // The caller's modifier goes on the outer column, and the padding sits only on the inner
    // column, so the divider spans the full width.
    Column(modifier = modifier) {
        Divider(thickness = Dp.Hairline)
        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) { content() }
    }
}

@Composable
fun AddProductDetailBottomBar(
    modifier: Modifier = Modifier,
    availability: ShopifyAvailability,
    actionFooter: @Composable () -> Unit,
    onAddToBagClick: () -> Unit = {}
) {
    // The when has no else branch, so a new availability value will not compile until it gets a
    // label here; UnsupportedCountry shares the add-to-bag label.
    val textRes = when (availability) {
        ShopifyAvailability.Available -> R.string.release_party_add_to_bag
        ShopifyAvailability.MaxPerPurchaseReached -> R.string.release_party_max_per_purchase_reached_button
        ShopifyAvailability.NoneRemaining -> R.string.release_party_none_remaining_button
        ShopifyAvailability.OutOfStock -> R.string.release_party_sold_out_button
        ShopifyAvailability.UnsupportedCountry -> R.string.release_party_add_to_bag
        ShopifyAvailability.UnsupportedRegion -> R.string.release_party_unsupported_region_button
        ShopifyAvailability.Unavailable -> R.string.release_party_unavailable_button
        ShopifyAvailability.Unknown -> R.string.release_party_unavailable_button
    }

    // Only Available and UnsupportedCountry enable the button, so onAddToBagClick can fire in just
    // those two states.
    val enabled = when (availability) {
        ShopifyAvailability.Available -> true
        ShopifyAvailability.UnsupportedCountry -> true
        else -> false
    }

    ProductDetailBottomBar {
        // The caller's modifier is applied to the button, and the bar itself uses the default
        // Modifier.
        PrimaryButton(onClick = onAddToBagClick, modifier, enabled = enabled) {
            Text(text = stringResource(textRes))
        }
        // The footer sits below the button in the same column, 8dp apart.
        actionFooter()
    }
}

@Preview
@Composable
private fun PreviewProductDetailBottomBar(
    @PreviewParameter(ProductVariantAvailableStateProvider::class) state: ShopifyAvailability
) {
    // The theme and Surface supply the colors and typography that the button and text read.
    TalsalorMaterialTheme { Surface { AddProductDetailBottomBar(availability = state, actionFooter = {}) } }
}

@Preview
@Composable
private fun PreviewProductDigitalDetailBottomBar(
    @PreviewParameter(ProductVariantAvailableStateProvider::class) state: ShopifyAvailability
) {
    TalsalorMaterialTheme { Surface { AddProductDetailBottomBar(availability = state, actionFooter = {}) } }
}
