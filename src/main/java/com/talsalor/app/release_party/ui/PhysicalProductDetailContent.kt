/*
 * Shows the detail view of a physical product by mapping product data, availability and selection
 * state onto the slots of ReleasePartyProductDetailContent. The main composable works out enabled
 * and strikethrough flags from ShopifyAvailability and adds one WideVariantPicker per available
 * option. It also turns plus and minus taps into absolute quantities read from the shared
 * IntState. A picker tap reports the option name and its values to the caller, and in the preview
 * the caller refills optionDropDownValues from them. TaxesAndShippingCalculatedLabel is the
 * default footer.
 */
package com.talsalor.app.release_party.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.IntState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp

import com.talsalor.app.R
import com.talsalor.app.release_party.model.business.PhysicalProduct
import com.talsalor.app.release_party.model.business.ProductVariant
import com.talsalor.app.release_party.model.response.shopify.ShopifyAvailability
import com.talsalor.app.shared.composables.VerticalSpacerDp
import com.talsalor.app.shared.ui.PhysicalProductCartState
import com.talsalor.app.shared.ui.WideVariantPicker
import com.talsalor.app.theme.TalsalorMaterialTheme
import com.talsalor.app.theme.TalsalorTheme
import com.talsalor.app.theme.semiBold
import com.talsalor.app.theme.typography
import com.talsalor.app.util.ui.SetPlaceholderImageLoaderForPreviews

/**
 * Keeps no state of its own: quantity, selections and dropdown values all come from the caller,
 * and every change goes back out through the callbacks. The plus and minus lambdas read
 * quantityState.intValue when clicked, so a quantity of 3 sends 4 or 2. Nothing here clamps that
 * value to zero or maxQuantity.
 */
@Composable
internal fun PhysicalProductDetailContent(
    product: PhysicalProduct,
    quantityState: IntState,
    maxQuantity: Int,
    availability: ShopifyAvailability,
    annotatedPrice: AnnotatedString,
    selectedOptions: Map<String, String>,
    optionDropDownValues: List<Pair<String, ProductVariant?>> = listOf(),
    isShareLoading: Boolean = false,
    onShareClick: () -> Unit = {},
    footer: @Composable () -> Unit = { TaxesAndShippingCalculatedLabel() },
    onQuantityChange: (Int) -> Unit,
    onVariantPickerClick: (optionName: String, optionValues: Set<String>) -> Unit,
    onVariantOptionSelect: (String) -> Unit,
) {
    val description = product.description
    // The quantity picker is enabled only for Available and UnsupportedCountry. For OutOfStock the
    // variant pickers below stay enabled but are drawn struck through, while quantity is disabled.
    ReleasePartyProductDetailContent(
        product = product,
        description = description,
        quantity = quantityState.intValue,
        maxQuantity = maxQuantity,
        quantityPickerEnabled =
            listOf(
                ShopifyAvailability.Available,
                ShopifyAvailability.UnsupportedCountry,
            ).contains(availability),
        isShareLoading = isShareLoading,
        onShareClick = onShareClick,
        productLabel = {
            product.exclusiveName?.let { exclusiveName ->
                ChannelExclusiveLabel(
                    channelName = exclusiveName,
                    style = typography.labelLarge.semiBold,
                )
            }
        },
        optionsSection = {
            if (product.hasVariants) {
                // Adds one picker per entry of availableOptions, but only when hasVariants is
                // true. Every picker gets the same optionDropDownValues list, so its contents
                // belong to whichever option the caller last filled it for.
                for ((name, values) in product.availableOptions) {
                    // An option with no entry in selectedOptions is passed as an empty string, not
                    // null.
                    val selected = selectedOptions[name] ?: ""
                    // The click lambda is remembered with the callback, the name and the values as
                    // keys, so it is rebuilt only when one of them changes. onOptionSelect passes
                    // on only the chosen value, not the option name.
                    WideVariantPicker(
                        startText = name,
                        selectedOption = selected,
                        optionDropDownValues = optionDropDownValues,
                        isEnabled = listOf(
                            ShopifyAvailability.Available,
                            ShopifyAvailability.UnsupportedCountry,
                            ShopifyAvailability.OutOfStock,
                        ).contains(availability),
                        isStrikethrough = availability == ShopifyAvailability.OutOfStock,
                        onOptionSelect = onVariantOptionSelect,
                        onClick = remember(onVariantPickerClick, name, values) {
                            { onVariantPickerClick(name, values) }
                        },
                    )
                }
            }
        },
        productTypeLabel = {},
        annotatedPriceProvider = { annotatedPrice },
        taxesAndShippingLabel = {},
        customLabel = {
            product.customDetails?.let {
                // The custom details text and its 8dp spacer appear only when customDetails is not
                // null, so products without it take up no extra space.
                Text(
                    text = it,
                    color = TalsalorTheme.fgMuted,
                    style = typography.bodyMedium,
                )
                VerticalSpacerDp(8)
            }
        },
        bottomBar = footer,
        onQuantityPlusClick = remember(onQuantityChange, quantityState) {
            { onQuantityChange(quantityState.intValue + 1) }
        },
        onQuantityMinusClick = remember(onQuantityChange, quantityState) {
            { onQuantityChange(quantityState.intValue - 1) }
        },
    )
}

/**
 * Shows a muted package icon next to the taxes and shipping text, with 4dp between them. The icon
 * has a null contentDescription, so accessibility services read only the text.
 */
@Composable
internal fun TaxesAndShippingCalculatedLabel(modifier: Modifier = Modifier) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            painter = painterResource(R.drawable.ic_package_20),
            contentDescription = null,
            tint = TalsalorTheme.fgMuted,
        )
        Text(
            text = stringResource(R.string.release_party_product_detail_taxes_and_shipping_text),
            color = TalsalorTheme.fgMuted,
            style = typography.labelMedium.semiBold
        )
    }
}

/**
 * Renders the detail content once for each PhysicalProductCartState supplied by
 * PreviewCartStateProvider, using local state to stand in for a caller.
 */
@Preview
@Composable
fun PreviewReleasePartyProductDetailSheet(
    @PreviewParameter(PreviewCartStateProvider::class) state: PhysicalProductCartState,
) {
    SetPlaceholderImageLoaderForPreviews(R.drawable.product_example_image)

    TalsalorMaterialTheme {
        Surface {
            val product = state.product
            // Quantity starts at 1 and stays there, because onQuantityChange below does nothing.
            val quantityState = remember { mutableIntStateOf(1) }
            val selectedVariant = remember {
                // first() throws if the preview product has no variants.
                mutableStateOf(product.variants.first())
            }
            val selectedOptions = remember {
                // Fills the selection map with the first variant's option pairs, so each picker
                // starts with a value.
                mutableStateMapOf(
                    *selectedVariant.value.selectedOptions.toList().toTypedArray()
                )
            }
            var selectedKey by remember { mutableStateOf<String?>(null) }
            // Built again whenever selectedKey changes. While the key is null, orEmpty gives an
            // empty list, and distinct drops repeated values before they are wrapped as pairs with
            // a null variant.
            val optionDropDownValues = remember(selectedKey) {
                val dropDownValues = product.availableOptions[selectedKey].orEmpty()
                    .map { Pair(it, null) }
                    .distinct()
                    .toTypedArray()
                mutableStateListOf(
                    *dropDownValues
                )
            }

            // Computed again on every recomposition of this preview.
            val annotatedPrice = product.annotatedPrice()

            PhysicalProductDetailContent(
                product = product,
                quantityState = quantityState,
                maxQuantity = 500,
                availability = state.availability,
                annotatedPrice = annotatedPrice,
                selectedOptions = selectedOptions,
                optionDropDownValues = optionDropDownValues,
                onQuantityChange = {},
                onVariantPickerClick = remember(optionDropDownValues) {
                    { optionName, optionValues ->
                        selectedKey = optionName
                        // Replaces the contents of the list that the remembered lambda holds with
                        // the clicked option's values, each paired with a null variant.
                        optionDropDownValues.clear()
                        optionDropDownValues.addAll(optionValues.map { Pair(it, null) })
                    }
                },
                onVariantOptionSelect = {}
            )
        }
    }
}
