/*
 * Holds the cart selection for one physical product as an immutable map of variant to count,
 * together with its availability and checklist section. Each change returns a new copy and never
 * alters the current one. The total quantity and the add and view flags are computed when an
 * instance is built, so every copy recomputes them from its own map and availability. warningLabel
 * chooses a localized warning from the availability and the carted total.
 */
package com.talsalor.app.shared.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.talsalor.app.R
import com.talsalor.app.release_party.model.business.PhysicalProduct
import com.talsalor.app.release_party.model.business.ProductVariant
import com.talsalor.app.release_party.model.response.shopify.ShopifyAvailability

data class PhysicalProductCartState(
    override val product: PhysicalProduct,
    override val section: ChecklistSection = ChecklistSection.Available,
    val availability: ShopifyAvailability = ShopifyAvailability.Available,
    val variantQuantity: Map<ProductVariant, Int> = mapOf()
) : ProductCartState {
    /**
     * Sums the counts across all variants, so {A:2, B:1} gives 3 and an empty map gives 0.
     */
    override val quantity = variantQuantity.values.sum()
    /**
     * UnsupportedCountry still allows adding to the bag, while every other non-Available state,
     * such as OutOfStock or UnsupportedRegion, does not.
     */
    override val canAddToBag = availability in setOf(ShopifyAvailability.Available, ShopifyAvailability.UnsupportedCountry)
    override val canViewDetails = availability !in setOf(ShopifyAvailability.Unavailable, ShopifyAvailability.Unknown)

    override fun copyQuantity(quantity: Int): PhysicalProductCartState {
        // Collapses the cart onto the first variant only. A quantity of 0 or less, or a product
        // with no variants, leaves the map empty.
        val singleVariant = product.variants.firstOrNull()
        return copy(
            variantQuantity = if (quantity > 0 && singleVariant != null) {
                mapOf(singleVariant to quantity)
            } else {
                mapOf()
            }
        )
    }

    fun addVariantQuantity(variant: ProductVariant, quantity: Int): PhysicalProductCartState {
        // Adds to the existing count and then caps it at stock. For example, holding 3 of a
        // variant with 5 available and adding 4 gives 7, which is capped to 5.
        val finalQuantity = (quantity + variantQuantity.getOrDefault(variant, 0))
            .coerceAtMost(variant.quantityAvailable)
        return setVariantQuantity(variant, finalQuantity)
    }

    /**
     * Overwrites the count with no stock cap. A quantity of 0 stays in the map as an entry rather
     * than removing the variant.
     */
    fun setVariantQuantity(variant: ProductVariant, quantity: Int): PhysicalProductCartState {
        return copy(
            variantQuantity = variantQuantity.toMutableMap().apply {
                put(variant, quantity)
            }
        )
    }

    fun remove(variant: ProductVariant): PhysicalProductCartState {
        return copy(
            variantQuantity = variantQuantity.toMutableMap().apply {
                remove(variant)
            }
        )
    }

    fun clear(): PhysicalProductCartState {
        return copy(
            variantQuantity = mapOf()
        )
    }

    @Composable
    fun warningLabel(): String? {
        return when {
            // The region warning shows even when nothing is carted, but the shipping warning needs
            // at least one carted item.
            availability == ShopifyAvailability.UnsupportedRegion -> stringResource(R.string.release_party_unsupported_region_warning)
            availability == ShopifyAvailability.UnsupportedCountry && quantity > 0 -> stringResource(R.string.release_party_shipping_warning)
            else -> null
        }
    }

    override fun quantityString(): String {
        // Uses the default ", " separator, so the result reads like "Red x2, Blue x1".
        return variantQuantity.entries.joinToString {
            "${it.key.title} x${it.value}"
        }
    }

    override fun hasMultipleVariantsCarted(): Boolean {
        // Counts distinct variant keys, including any that were stored with a count of zero.
        return variantQuantity.entries.size > 1
    }
}
