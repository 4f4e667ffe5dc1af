/*
 * Runs the detail sheet used to add a product to the bag. It fills in defaults for a digital or
 * physical cart state, recomputes availability and quantity limits when an option is picked, and
 * passes the picked quantity and variant to the add-to-cart use case. Every DetailSheetUseCase
 * member here forwards to the injected ReleasePartyDetailSheetUseCase, so both objects read and
 * write the same sheet state. For a physical product, prefillDetails stores the product and chosen
 * variant first, and then refreshState computes the limits. onAddToBagClick reads the picker
 * quantity and the selected variant at click time.
 */
package com.talsalor.app.release_party.use_case

import androidx.compose.runtime.IntState
import androidx.compose.runtime.State
import com.talsalor.app.release_party.model.business.PhysicalProduct
import com.talsalor.app.release_party.model.business.ProductVariant
import com.talsalor.app.release_party.model.response.shopify.ShopifyAvailability
import com.talsalor.app.shared.ui.DigitalProductCartState
import com.talsalor.app.shared.ui.PhysicalProductCartState
import com.talsalor.app.shared.ui.ProductCartState
import javax.inject.Inject

class ReleasePartyDetailSheetAddUseCase @Inject constructor(
    private val addToCartUseCase: ReleasePartyAddToCartUseCase,
    private val detailSheetUseCase: ReleasePartyDetailSheetUseCase
) : DetailSheetUseCase {
    /**
     * Digital products have no variants, so only quantity limits and availability are set for
     * them. Physical products get a variant chosen first.
     */
    fun prefillProductDefaults(state: ProductCartState) {
        when (state) {
            is DigitalProductCartState -> prefillDigitalProduct(state)
            is PhysicalProductCartState -> prefillFirstAvailablePhysicalVariant(state)
        }
    }

    /**
     * The picker starts at 1. The maximum is the 99 cap minus what is already carted: with 3
     * carted the maximum is 96, and with 99 carted it is 0, which makes the availability
     * MaxPerPurchaseReached.
     */
    private fun prefillDigitalProduct(state: DigitalProductCartState) =
        detailSheetUseCase.prefillDigitalProduct(
            state = state,
            currentQuantity = 1,
            maxQuantity = ReleasePartyDetailSheetUseCase.MAX_QUANTITY_PER_PURCHASE - state.quantity
        )

    private fun prefillFirstAvailablePhysicalVariant(
        state: PhysicalProductCartState
    ) = with(state) {
        // prefill with first available option
        val prefillingVariant = product
            .variants
            .find { it.quantityAvailable > 0 }
            ?: product.variants.firstOrNull() // prefill out of stock one so we show out of stock

        prefillDetails(
            product = product,
            selectedVariant = prefillingVariant
        )

        // A fresh prefill resets the picker to 1, while selectOptionAndRefreshState keeps the
        // picker's current value. In both cases updateStateForAddingToCart clamps the value to
        // what can still be added.
        refreshState(
            selectedVariant = prefillingVariant,
            itemCartState = state,
            pickerQuantity = 1
        )
    }

    /**
     * The quantity and variant come from the shared sheet state, not from cartState. They reflect
     * the last prefill or option selection.
     */
    fun onAddToBagClick(cartIndex: Int, cartState: ProductCartState) =
        addToCartUseCase.addToCartOrShowShippingWarning(
            cartIndex = cartIndex,
            cartState = cartState,
            quantity = pickerQuantity.intValue,
            selectedVariant = variantBasedOnSelectedOptions.value
        )

    /**
     * Once option is selected, modify the [maxQuantity] and [variantAvailability], and
     * also set the [variantBasedOnSelectedOptions]. This is needed so when we select a
     * different size for a shirt all the stock data and availability is also updated to
     * account for this.
     */
    fun selectOptionAndRefreshState(
        optionValue: String,
        itemCartState: PhysicalProductCartState
    ) = refreshState(
        selectedVariant = selectOptionAndRefreshVariant(optionValue),
        itemCartState = itemCartState,
        pickerQuantity = pickerQuantity.intValue
    )

    /**
     * Gathers the two numbers that updateStateForAddingToCart needs: stock for the variant and how
     * many of it are already in the cart.
     */
    private fun refreshState(
        selectedVariant: ProductVariant?,
        itemCartState: PhysicalProductCartState,
        pickerQuantity: Int
    ) {
        // The stock is derived by the product from the variant's quantity. When there is no
        // variant, null is passed.
        val calculatedAvailableQuantity = itemCartState
            .product
            .calculateQuantityAvailable(
                variantQuantity = selectedVariant?.quantityAvailable
            )

        // A variant with no entry in the cart map counts as 0 carted.
        val selectedVariantCartedQuantity = itemCartState
            .variantQuantity[selectedVariant] ?: 0

        // The product-level availability is passed along so that an UnsupportedRegion product is
        // disabled whatever the variant stock is.
        detailSheetUseCase.updateStateForAddingToCart(
            pickerQuantity = pickerQuantity,
            productAvailability = itemCartState.availability,
            selectedVariantStock = calculatedAvailableQuantity,
            selectedVariantCartedQuantity = selectedVariantCartedQuantity
        )
    }

    /**
     * This property and the ones below are read-throughs to detailSheetUseCase, so the UI observes
     * a single set of state objects.
     */
    override val maxQuantity: IntState
        get() = detailSheetUseCase.maxQuantity

    override val optionDropDownValues: List<Pair<String, ProductVariant?>>
        get() = detailSheetUseCase.optionDropDownValues

    override val pickerQuantity: IntState
        get() = detailSheetUseCase.pickerQuantity

    override val product: State<PhysicalProduct?>
        get() = detailSheetUseCase.product

    override val selectedOptions: Map<String, String>
        get() = detailSheetUseCase.selectedOptions

    override val variantAvailability: State<ShopifyAvailability>
        get() = detailSheetUseCase.variantAvailability

    override val variantBasedOnSelectedOptions: State<ProductVariant?>
        get() = detailSheetUseCase.variantBasedOnSelectedOptions

    override fun onQuantityChange(quantity: Int) = detailSheetUseCase.onQuantityChange(quantity)

    override fun onVariantPickerClick(optionName: String, optionValues: Set<String>) =
        detailSheetUseCase.onVariantPickerClick(optionName, optionValues)

    override fun prefillDetails(product: PhysicalProduct, selectedVariant: ProductVariant?) =
        detailSheetUseCase.prefillDetails(product, selectedVariant)

    override fun prefillDigitalProduct(
        state: DigitalProductCartState,
        currentQuantity: Int,
        maxQuantity: Int
    ) = detailSheetUseCase.prefillDigitalProduct(state, currentQuantity, maxQuantity)

    override fun selectOptionAndRefreshVariant(optionValue: String): ProductVariant? =
        detailSheetUseCase.selectOptionAndRefreshVariant(optionValue)
}
