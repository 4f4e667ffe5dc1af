/*
 * Backs the detail sheet used when adding a product, implementing DetailSheetHandler by
 * forwarding. Its state properties and the picker and quantity callbacks go to the shared detail
 * sheet use case, while prefilling, adding and option selection go to the add-specific use case
 * and removal goes to the cart use case.
 */
package com.talsalor.app.release_party.view_model

import com.talsalor.app.base.TalsalorBaseViewModel
import com.talsalor.app.release_party.model.business.ProductVariant
import com.talsalor.app.release_party.use_case.ReleasePartyCartUseCase
import com.talsalor.app.release_party.use_case.ReleasePartyDetailSheetAddUseCase
import com.talsalor.app.release_party.use_case.ReleasePartyDetailSheetUseCase
import com.talsalor.app.shared.ui.PhysicalProductCartState
import com.talsalor.app.shared.ui.ProductCartState

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

@HiltViewModel
class ReleasePartyDetailSheetAddViewModel @Inject constructor(
    private val detailSheetAddUseCase: ReleasePartyDetailSheetAddUseCase,
    private val cartUseCase: ReleasePartyCartUseCase,
    private val detailSheetUseCase: ReleasePartyDetailSheetUseCase
) : TalsalorBaseViewModel(), DetailSheetHandler {
    /**
     * Each property is read once at construction and re-exposes the use case's state;
     * selectedVariant is the variant that use case derives from the selected options.
     */
    override val variantAvailability = detailSheetUseCase.variantAvailability
    override val quantity = detailSheetUseCase.pickerQuantity
    override val maxQuantity = detailSheetUseCase.maxQuantity
    override val optionDropDownValues = detailSheetUseCase.optionDropDownValues
    override val selectedOptions = detailSheetUseCase.selectedOptions
    override val selectedVariant = detailSheetUseCase.variantBasedOnSelectedOptions

    fun prefillVariantFirstAvailable(state: ProductCartState) {
        detailSheetAddUseCase.prefillProductDefaults(state)
    }

    fun onAddToBagClick(cartIndex: Int, cartState: ProductCartState) {
        detailSheetAddUseCase.onAddToBagClick(cartIndex, cartState)
    }

    /**
     * Removal goes straight to the cart use case by cart index and variant.
     */
    override fun onRemoveItemClick(cartIndex: Int, selectedVariant: ProductVariant) {
        cartUseCase.removeItem(cartIndex, selectedVariant)
    }

    override fun onVariantPickerClick(optionName: String, optionValues: Set<String>) {
        detailSheetUseCase.onVariantPickerClick(optionName, optionValues)
    }

    /**
     * Unlike the picker click, selection goes through the add use case together with the item's
     * cart state.
     */
    override fun onVariantOptionSelect(optionValue: String, itemCartState: PhysicalProductCartState) {
        detailSheetAddUseCase.selectOptionAndRefreshState(optionValue, itemCartState)
    }

    override fun onQuantityChange(quantity: Int) {
        detailSheetUseCase.onQuantityChange(quantity)
    }
}
