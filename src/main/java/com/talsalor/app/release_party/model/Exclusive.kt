/*
 * Shop product that fills in the ShopProduct fields and adds unlock state, a sales goal, and
 * mystery-box and banner flags; only customDetails has a default (null), so every other field must
 * be given.
 */
package com.talsalor.app.release_party.model

data class Exclusive(
    override val id: Long,
    override val order: Long?,
    override val selectedShopProductId: String?,
    override val metadataShopProductId: String?,
    override val title: String?,
    override val description: String?,
    override val imageUrl: String?,
    override val isAvailable: Boolean,
    override val isMusicProduct: Boolean,
    override val customDetails: String? = null,
    val isUnlocked: Boolean,
    val salesGoal: Int,
    val isMysteryBox: Boolean,
    val isBannerVisible: Boolean,
) : ShopProduct
