/*
 * Holds the detail sheet's logic over state kept in ReleasePartyDetailSheetStateRepo. Exposed
 * properties are taken from the repo once at construction, and every method writes back through
 * the repo's setters. Opening a variant picker records which option is being chosen and builds
 * dropdown entries that map each value to its matching variant. Choosing a value then stores it
 * and resolves the variant for the full selection, so selectOptionAndRefreshVariant depends on
 * onVariantPickerClick having run first. updateStateForAddingToCart turns stock, carted count and
 * product availability into an availability status and picker limits, capped at 99 per purchase.
 */
package com.talsalor.app.release_party.use_case

import androidx.compose.runtime.snapshots.SnapshotStateMap
import com.talsalor.app.release_party.model.DetailSheetState
import com.talsalor.app.release_party.model.disabledDetailSheetState
import com.talsalor.app.release_party.model.business.PhysicalProduct
import com.talsalor.app.release_party.model.business.ProductVariant
import com.talsalor.app.release_party.model.response.shopify.ShopifyAvailability
import com.talsalor.app.release_party.respository.ReleasePartyDetailSheetStateRepo
import com.talsalor.app.shared.ui.DigitalProductCartState
import com.talsalor.app.util.Lumber
import javax.inject.Inject
import kotlin.math.min

class ReleasePartyDetailSheetUseCase @Inject constructor(
    private val detailSheetStateRepo: ReleasePartyDetailSheetStateRepo
) : DetailSheetUseCase {
    companion object {
        /**
         * Per-purchase cap for one item. It is shared with ReleasePartyDetailSheetAddUseCase for
         * digital products.
         */
        const val MAX_QUANTITY_PER_PURCHASE = 99
    }

    /**
     * These are read once at construction, so they stay bound to the objects the repo exposed at
     * that moment.
     */
    override val optionDropDownValues = detailSheetStateRepo.optionDropDownValues
    override val variantBasedOnSelectedOptions = detailSheetStateRepo.variantBasedOnSelectedOptions
    override val product = detailSheetStateRepo.product
    override val variantAvailability = detailSheetStateRepo.variantAvailability
    override val maxQuantity = detailSheetStateRepo.maxQuantity
    override val pickerQuantity = detailSheetStateRepo.quantity
    override val selectedOptions: SnapshotStateMap<String, String> =
        detailSheetStateRepo.selectedOptions

    override fun prefillDigitalProduct(
        state: DigitalProductCartState,
        currentQuantity: Int,
        maxQuantity: Int
    ) {
        // The order matters here. A digital product that has reached the cap and also lists no
        // countries shows MaxPerPurchaseReached, not UnsupportedRegion.
        val availability = when {
            maxQuantity == 0 -> ShopifyAvailability.MaxPerPurchaseReached
            state.product.availableCountries.isEmpty() -> ShopifyAvailability.UnsupportedRegion
            else -> ShopifyAvailability.Available
        }
        detailSheetStateRepo.setAvailability(availability)
        detailSheetStateRepo.setQuantity(currentQuantity, maxQuantity)
    }

    override fun prefillDetails(product: PhysicalProduct, selectedVariant: ProductVariant?) {
        detailSheetStateRepo.setProduct(product)
        // A null variant clears the selection to an empty map.
        detailSheetStateRepo.setSelectedOptions(selectedVariant?.selectedOptions ?: mapOf())
        detailSheetStateRepo.setVariantBasedOnSelectedOptions(selectedVariant)
    }

    /**
     * Returns null after logging when no option is pending or the product is null. In the
     * null-product case the chosen value has already been written to the selected options.
     * getVariant may find no match, which also yields null.
     */
    override fun selectOptionAndRefreshVariant(optionValue: String): ProductVariant? =
        detailSheetStateRepo
            .optionBeingSelected
            .let { optionBeingSelected ->
                if (optionBeingSelected == null) {
                    Lumber.w("onVariantOptionSelect: selectingForOption is null")
                    return@let null
                }
                detailSheetStateRepo.setSelectedOption(optionBeingSelected, optionValue)
                val product = detailSheetStateRepo.product.value ?: run {
                    Lumber.w("onVariantOptionSelect: null product")
                    return@let null
                }
                val selectedVariant = product
                    .variantsMap
                    .getVariant(detailSheetStateRepo.selectedOptions)
                detailSheetStateRepo.setVariantBasedOnSelectedOptions(selectedVariant)
                // This return exits the whole function, not just the let block.
                return selectedVariant
            }

    fun updateStateForAddingToCart(
        pickerQuantity: Int,
        productAvailability: ShopifyAvailability,
        selectedVariantStock: Int,
        selectedVariantCartedQuantity: Int
    ) {
        // Worked examples: stock 120 with 99 carted gives MaxPerPurchaseReached. Stock 5 with 5
        // carted gives NoneRemaining. Stock 50 with 10 carted and picker 80 gives Available,
        // picker 40, max 40.
        val canBuyMaxPurchase = selectedVariantStock >= MAX_QUANTITY_PER_PURCHASE
        // This is also true when stock is 0, but the stock <= 0 branch below is checked first.
        val hasCartedAllStock = selectedVariantCartedQuantity >= selectedVariantStock
        val hasCartedMaxPerPurchase = selectedVariantCartedQuantity >= MAX_QUANTITY_PER_PURCHASE
        // min of variant stock and max quantity per purchase
        val maxAvailableQuantity = min(selectedVariantStock, MAX_QUANTITY_PER_PURCHASE)
        Lumber.d(
            "updateStateForAddingToCart: " +
                "canBuyMaxPurchase=$canBuyMaxPurchase, " +
                "hasCartedAllStock=$hasCartedAllStock, " +
                "hasCartedMaxPerPurchase=$hasCartedMaxPerPurchase, " +
                "maxAvailableQuantity=$maxAvailableQuantity"
        )

        detailSheetStateRepo.setState(
            when {
              // Branches are tested in order: region, then no stock, then carted limits, and
              // otherwise Available.
              productAvailability == ShopifyAvailability.UnsupportedRegion -> {
                    disabledDetailSheetState(ShopifyAvailability.UnsupportedRegion)
              } selectedVariantStock <= 0 -> {
                    disabledDetailSheetState(ShopifyAvailability.OutOfStock)
                }

                // This branch only applies when stock is under 99. With stock 99 and 99 carted,
                // the next branch gives MaxPerPurchaseReached instead of NoneRemaining.
                !canBuyMaxPurchase && hasCartedAllStock -> {
                    // the user has carted up everything that's left for the selected variant
                    disabledDetailSheetState(ShopifyAvailability.NoneRemaining)
                }

                // When reaching else, the remaining amount is always positive. For example, stock
                // 150 with 20 carted gives a max of 79, and a picker of 1 stays 1.
                canBuyMaxPurchase && hasCartedMaxPerPurchase -> {
                    // the user has carted the max per purchase, so they can't add any more
                    disabledDetailSheetState(
                        variantAvailability = ShopifyAvailability.MaxPerPurchaseReached
                    )
                }

                else -> DetailSheetState(
                    variantAvailability = ShopifyAvailability.Available,
                    pickerQuantity = min(maxAvailableQuantity - selectedVariantCartedQuantity, pickerQuantity), // while number picker max is 99, min is valid inventory available
                    maxQuantity = maxAvailableQuantity - selectedVariantCartedQuantity,
                )
            }
        )
    }

    /**
     * A null product returns before anything is recorded. Otherwise the option name is stored as
     * the one being chosen.
     */
    override fun onVariantPickerClick(optionName: String, optionValues: Set<String>) {
        val product = product.value ?: run {
            Lumber.w("onVariantPickerClick: null product")
            return
        }
        detailSheetStateRepo.setSelectingOptionFor(optionName)
        // Each value is tried on a copy of the current selections with only this option changed.
        // The dropdown can then show which variant, or null, that value leads to without touching
        // the real selection.
        val dropDownValues = optionValues.map { optionValue ->
            val clonedOptions = selectedOptions.toMutableMap()
            clonedOptions[optionName] = optionValue
            val variantBasedOnClonedSelectedOptions = product.variantsMap.getVariant(clonedOptions)
            optionValue to variantBasedOnClonedSelectedOptions
        }

        detailSheetStateRepo.setOptionDropDownValues(dropDownValues)
    }

    override fun onQuantityChange(quantity: Int) {
        // The quantity goes straight to the repo with no clamping in this method.
        detailSheetStateRepo.setQuantity(quantity)
    }
}
