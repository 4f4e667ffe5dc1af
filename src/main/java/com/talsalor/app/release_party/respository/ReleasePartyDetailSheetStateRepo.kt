/*
 * Keeps the state of a product detail sheet in a singleton: the product, the chosen option values,
 * the dropdown entries, the variant matching the chosen options, that variant's availability, and
 * the picked and maximum quantities. Every field except the name of the option being selected is
 * Compose snapshot state, so UI reading it recomposes on change. That name is a plain var, so
 * changes to it are not observed. The repo computes nothing itself: callers resolve variants,
 * availability and limits and push the results in through the setters.
 */
package com.talsalor.app.release_party.respository

import androidx.compose.runtime.IntState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.snapshots.SnapshotStateMap

import com.talsalor.app.release_party.model.DetailSheetState
import com.talsalor.app.release_party.model.business.PhysicalProduct
import com.talsalor.app.release_party.model.business.ProductVariant
import com.talsalor.app.release_party.model.response.shopify.ShopifyAvailability

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ReleasePartyDetailSheetStateRepo @Inject constructor() {

    // variantSelection stuff
    private var _optionBeingSelected: String? = null
    val optionBeingSelected get() = _optionBeingSelected
    private val _variantAvailability: MutableState<ShopifyAvailability> =
        mutableStateOf(ShopifyAvailability.Unknown)
    val variantAvailability get() = _variantAvailability as State<ShopifyAvailability>

    /**
     * Quantity and its maximum both start at 1, and no setter here clamps quantity to maxQuantity.
     */
    private val _maxQuantity: MutableIntState = mutableIntStateOf(1)
    val maxQuantity get() = _maxQuantity as IntState

    private var _product: MutableState<PhysicalProduct?> = mutableStateOf(null)
    val product get() = _product as State<PhysicalProduct?>

    private val _quantity: MutableIntState = mutableIntStateOf(1)
    val quantity get() = _quantity as IntState

    /**
     * Exposed as the mutable map itself, so readers can also change it directly, besides
     * setSelectedOption and setSelectedOptions.
     */
    private val _selectedOptions: SnapshotStateMap<String,String> = mutableStateMapOf()
    val selectedOptions get() = _selectedOptions

    private val _optionDropDownValues: SnapshotStateList<Pair<String, ProductVariant?>> = mutableStateListOf()
    val optionDropDownValues get() = _optionDropDownValues

    private val _variantBasedOnSelectedOptions: MutableState<ProductVariant?> =
        mutableStateOf(null)
    val variantBasedOnSelectedOptions get() = _variantBasedOnSelectedOptions as State<ProductVariant?>

    fun setProduct(
        product: PhysicalProduct
    ) {
        _product.value = product
    }

    fun setVariantBasedOnSelectedOptions(selectedVariant: ProductVariant?) {
        _variantBasedOnSelectedOptions.value = selectedVariant
    }

    fun setSelectingOptionFor(optionName: String) {
        _optionBeingSelected = optionName
    }

    /**
     * Clears and refills the same snapshot list instead of replacing it, so holders of
     * optionDropDownValues keep a live reference. An empty input leaves the list empty.
     */
    fun setOptionDropDownValues(optionDropDownValues: List<Pair<String, ProductVariant?>>) {
        _optionDropDownValues.clear()
        _optionDropDownValues.addAll(optionDropDownValues)
    }

    fun setSelectedOptions(selectedOptions: Map<String, String>) {
        _selectedOptions.clear()
        _selectedOptions.putAll(selectedOptions)
    }

    /**
     * Applies availability, picker quantity and maximum together from one DetailSheetState, while
     * product, options and variant keep their values.
     */
    fun setState(detailSheetState: DetailSheetState) {
        _variantAvailability.value = detailSheetState.variantAvailability
        _quantity.intValue = detailSheetState.pickerQuantity
        _maxQuantity.intValue = detailSheetState.maxQuantity
    }

    fun setAvailability(availability: ShopifyAvailability) {
        _variantAvailability.value = availability
    }

    fun setQuantity(quantity: Int, maxQuantity: Int) {
        _quantity.intValue = quantity
        _maxQuantity.intValue = maxQuantity
    }

    /**
     * Changes only the picked quantity and keeps the current maximum.
     */
    fun setQuantity(quantity: Int) {
        _quantity.intValue = quantity
    }

    fun setSelectedOption(name: String, value: String) {
        _selectedOptions[name] = value
    }
}
