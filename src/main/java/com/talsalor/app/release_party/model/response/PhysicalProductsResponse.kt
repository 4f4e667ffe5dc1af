/*
 * Holds one release-party product as Moshi decodes it from JSON; some Kotlin names differ from
 * their keys, such as purchases_required read into salesGoal and detail into customDetails.
 */
package com.talsalor.app.release_party.model.response

import com.squareup.moshi.Json

/**
 * Every property is nullable, so a JSON null is accepted for any field; isExclusiveProduct
 * defaults to false and the last five to null, so direct constructor calls may omit them.
 */
data class PhysicalProductsResponse(
    @Json(name = "id")
    val id: Long?,
    @Json(name = "order")
    val order: Long?,
    @Json(name = "selected_shop_product_id")
    val selectedShopProductId: String?,
    @Json(name = "metadata_shop_product_id")
    val metadataShopProductId: String?,
    @Json(name = "title")
    val title: String?,
    @Json(name = "description")
    val description: String?,
    @Json(name = "image_url")
    val imageUrl: String?,
    @Json(name = "available")
    val available: Boolean?,
    @Json(name = "music_product")
    val isMusicProduct: Boolean?,
    @Json(name = "exclusive_product")
    val isExclusiveProduct: Boolean? = false,
    @Json(name = "detail")
    val customDetails: String? = null,
    @Json(name = "unlocked_at")
    val unlockedAt: Long? = null,
    @Json(name = "purchases_required")
    val salesGoal: Int? = null,
    @Json(name = "mystery_box")
    val mysteryBox: Boolean? = null,
    @Json(name = "banner_visible")
    val isBannerVisible: Boolean? = null
)
