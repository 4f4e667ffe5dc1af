/*
 * Represents a physical shop product built from constructor values, which also derive its stock
 * flag, its distinct images and its exclusive flag. calculateQuantityAvailable caps a variant's
 * stock at 99, or at 4 for music products.
 */
package com.talsalor.app.release_party.model.business

import com.talsalor.app.release_party.model.shopify.VariantMap
import kotlin.math.min

/**
 * hasVariants defaults to true only with two or more variants, and variantsMap is built from the
 * variants list unless one is passed in.
 */
data class PhysicalProduct(
    override val id: Long,
    override val title: String,
    override val imageUrl: String?,
    override val price: ProductPrice,
    override val description: String,
    val availableOptions: Map<String, Set<String>> = emptyMap(),
    val shopProductId: String,
    val variants: List<ProductVariant> = emptyList(),
    override val hasVariants: Boolean = variants.size > 1,
    val variantsMap: VariantMap = VariantMap(variants),
    val metadataShopProductId: String? = null,
    val quantityAvailable: Long = 0,
    override val compareAtPrice: ProductPrice? = null,
    val additionalImages: List<String>? = null,
    val isMusicProduct: Boolean = false,
    val exclusiveName: String? = null,
    val customDetails: String? = null,
) : DiscountableProduct {

    override val typeStringRes: Int? = null

    /**
     * A null quantity yields 0. Otherwise 150 becomes 99 for any product and 4 for a music
     * product, while 3 stays 3 in both cases.
     */
    fun calculateQuantityAvailable(variantQuantity: Int?): Int {
        if (variantQuantity == null) {
            return 0
        }
        val quantityAvailableUpToMaxLimit = min(variantQuantity, MAX_PRODUCT_LIMIT)
        return quantityLimitOverride?.let { min(quantityAvailableUpToMaxLimit, it) }
            ?: quantityAvailableUpToMaxLimit
    }

    /**
     * This is computed once at construction from isMusicProduct, and null means only the 99 cap
     * applies.
     */
    private val quantityLimitOverride: Int? = if (isMusicProduct) {
        MAX_PHYSICAL_MUSIC_PRODUCT_LIMIT
    } else {
        null
    }

    /**
     * This uses the product-level quantityAvailable, which defaults to 0, so a product built
     * without it reports no stock.
     */
    val hasStock: Boolean = quantityAvailable > 0

    /**
     * All distinct images of the product: the main image, the additional images and the
     * images of the variants.
     */
    val uniqueImages: Set<String> = buildSet {
        imageUrl?.let { add(it) }
        additionalImages?.let { addAll(it) }
        // Variants without an image are skipped, and a URL already added is not added twice.
        addAll(variants.mapNotNull { it.imageUrl })
    }

    val isExclusiveProduct = exclusiveName != null

    // Products are identified by their id only.
    override fun equals(other: Any?): Boolean =
        other is PhysicalProduct && id == other.id

    /**
     * Hashing only the id keeps hashCode consistent with equals.
     */
    override fun hashCode(): Int {
        return id.hashCode()
    }

    companion object {
        private const val MAX_PRODUCT_LIMIT = 99
        private const val MAX_PHYSICAL_MUSIC_PRODUCT_LIMIT = 4
    }
}
