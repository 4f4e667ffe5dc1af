/*
 * Concrete ShopProduct variant that takes every field of the sealed interface as a constructor
 * property and adds no extra state or behavior.
 */
package com.talsalor.app.release_party.model

data class General(
    override val id: Long,
    override val order: Long?,
    override val selectedShopProductId: String?,
    override val metadataShopProductId: String?,
    override val title: String?,
    override val description: String?,
    override val imageUrl: String?,
    override val isAvailable: Boolean,
    override val isMusicProduct: Boolean,
    override val customDetails: String?
) : ShopProduct
