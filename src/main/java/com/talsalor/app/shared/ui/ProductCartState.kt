/*
 * Defines the shared cart-state contract: product, checklist section, total quantity and the add
 * and view flags. It gives default bodies for the summary string and the multi-variant check, and
 * each implementation must supply copyQuantity. The rest of the file builds fixed sample states
 * from mock physical and digital products, and groups them into lists.
 */
package com.talsalor.app.shared.ui

import com.talsalor.app.release_party.model.business.Product
import com.talsalor.app.release_party.mapper.asSoldOutCartState
import com.talsalor.app.release_party.mapper.asUnsupportedRegionCartState
import com.talsalor.app.release_party.mocks.mockExclusivePhysicalProduct
import com.talsalor.app.release_party.mocks.mockPhysicalHtmlDescriptionProduct
import com.talsalor.app.release_party.mocks.mockPhysical3OptionProduct
import com.talsalor.app.release_party.mocks.mockPhysicalProduct
import com.talsalor.app.release_party.mocks.mockPhysicalProduct2
import com.talsalor.app.release_party.mocks.mockPhysicalProductFixedPromiseDate
import com.talsalor.app.release_party.mocks.mockPhysicalProductOnSale
import com.talsalor.app.release_party.mocks.mockPhysicalProductRollingPromiseDate
import com.talsalor.app.release_party.model.business.DigitalProduct
import com.talsalor.app.release_party.model.business.PhysicalProduct
import com.talsalor.app.release_party.model.business.ProductPrice
import com.talsalor.app.release_party.model.business.mockDigitalProduct
import com.talsalor.app.release_party.model.business.mockDigitalProduct2
import com.talsalor.app.release_party.model.response.shopify.ShopifyAvailability

/**
 * Because the interface is sealed, every implementation lives in this package and module, so a
 * when over its subtypes can be exhaustive.
 */
sealed interface ProductCartState {
    val product: Product
    val section: ChecklistSection
    val quantity: Int
    val canAddToBag: Boolean
    val canViewDetails: Boolean

    /**
     * The default summary uses the product id, so id "p1" with quantity 2 gives "p1 x2". The
     * physical state overrides this to show variant titles instead.
     */
    fun quantityString() = "${product.id} x$quantity"

    /**
     * This returns false unless an implementation that tracks per-variant counts overrides it.
     */
    fun hasMultipleVariantsCarted() = false

    /**
     * Implementations return a new state holding the given total rather than changing the current
     * one.
     */
    fun copyQuantity(quantity: Int): ProductCartState
}

val mockShopifyProductCartState = mockPhysicalProduct.mockCartState(cartedQuantity = 1)

val mockShopifyProductHtmlDescriptionCartState =
    mockPhysicalHtmlDescriptionProduct.mockCartState(cartedQuantity = 1)

val mockShopifyProduct3OptionCartState = mockPhysical3OptionProduct.mockCartState(cartedQuantity = 1)

/**
 * Zero carted with OutOfStock leaves the variant map empty, so quantity is 0 and canAddToBag is
 * false.
 */
val mockShopifyProduct3OptionOutOfStockCartState = mockPhysical3OptionProduct.mockCartState(cartedQuantity = 0, availability = ShopifyAvailability.OutOfStock)

val mockShopifyProductCartState2 = mockPhysicalProduct2.mockCartState(cartedQuantity = 2)

val mockShopifyProductCartStateOnSale = mockPhysicalProductOnSale.mockCartState(cartedQuantity = 2)

val mockShopifyProductCartStateFixedPromiseDate = mockPhysicalProductFixedPromiseDate.mockCartState(cartedQuantity = 1)

val mockShopifyProductCartStateRollingPromiseDate =
    mockPhysicalProductRollingPromiseDate.mockCartState(cartedQuantity = 1)

val mockDigitalProductCartState0 = mockDigitalProduct.mockCartState(quantity = 0)
val mockDigitalProductCartState = mockDigitalProduct.mockCartState(quantity = 1)
val mockDigitalProductCartState2 = mockDigitalProduct2.mockCartState(quantity = 1)

val mockUnsupportedRegionProductCartState =
    mockPhysicalProduct.asUnsupportedRegionCartState(
        retainedCart = emptyMap()
    )

val mockUnlistedCartState =
    mockPhysicalProduct.copy(compareAtPrice = null, price = ProductPrice(0.0, "", "")).asSoldOutCartState(
        retainedCart = emptyMap()
    )

val mockUnlistedExclusiveCartState =
    mockExclusivePhysicalProduct.copy(compareAtPrice = null, price = ProductPrice(0.0, "", "")).asSoldOutCartState(
        retainedCart = emptyMap()
    )

val mockPurchasedCartState = mockPhysicalProduct.mockCartState(
    cartedQuantity = 1,
    section = ChecklistSection.PreviouslyPurchased,
)
/**
 * Nothing is carted, so variantQuantity is empty alongside the out-of-stock availability.
 */
val mockSoldOutProductCartState = mockPhysicalProduct.mockCartState(cartedQuantity = 0, availability = ShopifyAvailability.OutOfStock)

/**
 * UnsupportedCountry with nothing carted keeps canAddToBag true. warningLabel returns null here
 * because the shipping warning needs a quantity above 0.
 */
val mockShippingWarningCartState = mockPhysicalProduct.mockCartState(cartedQuantity = 0, availability = ShopifyAvailability.UnsupportedCountry)

val mockDigitalProducts2 = listOf(
    mockDigitalProductCartState0,
    mockDigitalProductCartState2
)
val mockDigitalProducts3: List<ProductCartState> = listOf(
    mockDigitalProductCartState0,
    mockDigitalProductCartState,
    mockDigitalProductCartState2
)

val mockDigitalManyProducts = listOf(
    mockDigitalProductCartState0,
    mockDigitalProductCartState,
    mockDigitalProductCartState2,
    mockDigitalProductCartState0,
    mockDigitalProductCartState,
    mockDigitalProductCartState2
)
val mockDigitalProducts0Added = listOf(
    mockDigitalProductCartState0,
    mockDigitalProductCartState0,
    mockDigitalProductCartState0,
)

/**
 * These mocks always set canAddToBag to true; quantity 0 stands for a digital product not yet
 * added.
 */
fun DigitalProduct.mockCartState(quantity: Int, section: ChecklistSection = ChecklistSection.Available) = DigitalProductCartState(
    product = this,
    quantity = quantity,
    section = section,
    canAddToBag = true
)

/**
 * Each list's element type is inferred from its entries unless it is written out, as it is for the
 * shipping-warning and three-item digital lists.
 */
val availableStates = listOf(
    mockShopifyProductCartState,
    mockShopifyProductCartState2,
    mockShopifyProductCartStateOnSale,
)

val availableWithShippingWarningStates: List<ProductCartState> = listOf(
    mockShopifyProductCartState,
    mockShippingWarningCartState,
)

val unavailableStates = listOf(
    mockUnsupportedRegionProductCartState,
    mockUnsupportedRegionProductCartState,
)

/**
 * For example, cartedQuantity 2 on a product with variants [A, B] gives {A:2} and a total quantity
 * of 2. A cartedQuantity of 0, or hasVariants being false, gives an empty map and a total of 0.
 */
fun PhysicalProduct.mockCartState(
    cartedQuantity: Int = 0,
    availability: ShopifyAvailability = ShopifyAvailability.Available,
    section: ChecklistSection = ChecklistSection.Available,
) = PhysicalProductCartState(
    product = this,
    section = section,
    availability = availability,
    // Only the first variant is carted
    variantQuantity = if (cartedQuantity != 0 && this.hasVariants) {
        // first() throws on an empty list, so hasVariants must be true only when variants has at
        // least one entry.
        mapOf(variants.first() to cartedQuantity)
    } else emptyMap()
)
