/*
 * Sealed contract for shop products. Implementations must share this module and package, so a when
 * over it can be exhaustive.
 */
package com.talsalor.app.release_party.model

sealed interface ShopProduct{
    val id: Long
    val order: Long?
    val title: String?
    val description: String?
    val isAvailable: Boolean
    val isMusicProduct: Boolean
    val selectedShopProductId: String?
    val metadataShopProductId: String?
    val imageUrl: String?
    val customDetails: String?
}
