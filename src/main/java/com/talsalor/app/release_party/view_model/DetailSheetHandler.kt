/*
 * Contract for a product detail sheet: read-only Compose state for availability, quantity bounds,
 * chosen options and the resulting variant, plus callbacks for the option picker, option
 * selection, quantity changes and removal.
 */
package com.talsalor.app.release_party.view_model

import androidx.compose.runtime.IntState
import androidx.compose.runtime.State

import com.talsalor.app.release_party.model.business.ProductVariant
import com.talsalor.app.release_party.model.response.shopify.ShopifyAvailability
import com.talsalor.app.shared.ui.PhysicalProductCartState

import kotlin.Pair

interface DetailSheetHandler {
    val variantAvailability: State<ShopifyAvailability>

    val maxQuantity: IntState
    val quantity: IntState

    val selectedOptions: Map<String, String>
    /**
     * Each entry pairs a dropdown value with a variant, which may be null.
     */
    val optionDropDownValues: List<Pair<String, ProductVariant?>>
    val selectedVariant: State<ProductVariant?>

    fun onVariantPickerClick(optionName: String, optionValues: Set<String>)
    fun onVariantOptionSelect(optionValue: String, itemCartState: PhysicalProductCartState)
    fun onQuantityChange(quantity: Int)
    fun onRemoveItemClick(cartIndex: Int, selectedVariant: ProductVariant)
}
