/*
 * Builds PhysicalProductCartState values for a PhysicalProduct, each restoring the variant
 * quantities kept in the retained cart under the product id and tagging the entry with a
 * ChecklistSection and, except for the plain available form, a ShopifyAvailability.
 * asUnavailableState picks one of the unavailable forms from the listing, stock and region flags,
 * while the other functions each fix one availability. A product id missing from the retained cart
 * gives an empty variant map.
 */
package com.talsalor.app.release_party.mapper

import com.talsalor.app.release_party.model.business.PhysicalProduct
import com.talsalor.app.release_party.model.business.ProductVariant
import com.talsalor.app.release_party.model.response.shopify.ShopifyAvailability
import com.talsalor.app.shared.ui.ChecklistSection
import com.talsalor.app.shared.ui.PhysicalProductCartState
import com.talsalor.app.util.Lumber

fun PhysicalProduct.asUnavailableState(
    isSupportedRegion: Boolean,
    isProductListed: Boolean,
    section: ChecklistSection,
    retainedPhysicalCart: Map<Long, Map<ProductVariant, Int>>
): PhysicalProductCartState? = when {
    // Checks run in order, so an unlisted product is reported as Unavailable even when it is also
    // out of stock or in an unsupported region, and a sold-out product wins over an unsupported
    // region.
    !isProductListed -> asUnlistedCartState(section = section, retainedCart = retainedPhysicalCart)
    !hasStock -> asSoldOutCartState(section = section, retainedCart = retainedPhysicalCart)
    !isSupportedRegion -> asUnsupportedRegionCartState(
        section = section,
        retainedCart = retainedPhysicalCart
    )
    else -> {
        val message =
            "buildOrderedCartSectionsByPurchases: unexpected product state for $this (isSupportedRegion: $isSupportedRegion, isProductListed: $isProductListed, hasStock: $hasStock)"
        Lumber.e(IllegalStateException(message))
        null
    }
}

fun PhysicalProduct.asCartState(
    section: ChecklistSection = ChecklistSection.Available,
    retainedCart: Map<Long, Map<ProductVariant, Int>>
) = PhysicalProductCartState(
    product = this,
    section = section,
    variantQuantity = retainedCart[this.id] ?: emptyMap()
)

fun PhysicalProduct.asUnsupportedRegionCartState(
    section: ChecklistSection = ChecklistSection.Unavailable,
    retainedCart: Map<Long, Map<ProductVariant, Int>>
) = PhysicalProductCartState(
    product = this,
    section = section,
    availability = ShopifyAvailability.UnsupportedRegion,
    variantQuantity = retainedCart[this.id] ?: emptyMap()
)

fun PhysicalProduct.asSoldOutCartState(
    section: ChecklistSection = ChecklistSection.Unavailable,
    retainedCart: Map<Long, Map<ProductVariant, Int>>
) = PhysicalProductCartState(
    product = this,
    section = section,
    availability = ShopifyAvailability.OutOfStock,
    variantQuantity = retainedCart[this.id] ?: emptyMap()
)

/**
 * Defaults to the Available section while still marking the entry UnsupportedCountry.
 */
fun PhysicalProduct.asShippingWarningCartState(
    section: ChecklistSection = ChecklistSection.Available,
    retainedCart: Map<Long, Map<ProductVariant, Int>>
) = PhysicalProductCartState(
    product = this,
    section = section,
    availability = ShopifyAvailability.UnsupportedCountry,
    variantQuantity = retainedCart[this.id] ?: emptyMap()
)

fun PhysicalProduct.asUnlistedCartState(
    section: ChecklistSection = ChecklistSection.Unavailable,
    retainedCart: Map<Long, Map<ProductVariant, Int>>
) = PhysicalProductCartState(
    product = this,
    section = section,
    availability = ShopifyAvailability.Unavailable,
    variantQuantity = retainedCart[this.id] ?: emptyMap()
)
