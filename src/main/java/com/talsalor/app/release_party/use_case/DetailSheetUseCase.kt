/*
 * Declares the contract for a product detail sheet. Compose State and IntState properties expose
 * the product, the selected options, the resolved variant, its availability, and the picker and
 * maximum quantities, so UI that reads them recomposes when an implementation changes them. The
 * sheet is seeded through either the physical or the digital prefill method, and option picks and
 * quantity changes are reported through the other methods.
 */
package com.talsalor.app.release_party.use_case

import androidx.compose.runtime.IntState
import androidx.compose.runtime.State

import com.talsalor.app.release_party.model.business.PhysicalProduct
import com.talsalor.app.release_party.model.business.ProductVariant
import com.talsalor.app.release_party.model.response.shopify.ShopifyAvailability
import com.talsalor.app.shared.ui.DigitalProductCartState

interface DetailSheetUseCase {
    val product: State<PhysicalProduct?>
    /**
     * Each entry pairs a display string with an optional variant, so an entry may have no variant
     * behind it.
     */
    val optionDropDownValues: List<Pair<String, ProductVariant?>>
    val selectedOptions: Map<String, String>
    val variantBasedOnSelectedOptions: State<ProductVariant?>
    val variantAvailability: State<ShopifyAvailability>
    val pickerQuantity: IntState
    val maxQuantity: IntState

    fun onVariantPickerClick(
        optionName: String,
        options: Set<String>,
    )

    /**
     * The nullable return allows a pick that leaves no matching variant.
     */
    fun selectOptionAndRefreshVariant(selectedDisplayName: String): ProductVariant?

    fun onQuantityChange(quantity: Int)

    fun prefillDetails(product: PhysicalProduct, selectedVariant: ProductVariant?)

    fun prefillDigitalProduct(state: DigitalProductCartState, currentQuantity: Int, maxQuantity: Int)
}
