/*
 * Describes a release party with its sales figures, shops and digital and physical products, as a
 * Party. Both derived checks read only the two product lists.
 */
package com.talsalor.app.release_party.model.business

import com.talsalor.app.release_party.model.ShopProduct
import com.talsalor.app.shared.model.Party

data class ReleaseParty(
    val id: Long,
    val description: String,
    val totalSales: Int,
    val musicSales: Int,
    val artistImage: String = "",
    val shopImage: String = "",
    val shopTitle: String = "",
    val supporters: Int,
    val product: Product,
    val availableCountries: List<String>,
    val countryCode: String,
    val selectedShop: Shop? = null,
    val metaDataShop: Shop? = null,
    val regionalShops: List<Shop> = listOf(),
    val digitalProducts: List<DigitalProduct> = listOf(),
    val physicalProducts: List<ShopProduct> = listOf(),
    val title: String = "",
    val isMultiProduct: Boolean = false,
    val hideSales: Boolean = false,
): Party {
    /**
     * Set once at construction; true if either list has an entry.
     */
    val hasProductInformation = physicalProducts.isNotEmpty() || digitalProducts.isNotEmpty()

    /**
     * True only for exactly one digital product and no physical ones; a second digital product or
     * any physical one gives false.
     */
    fun isSingleDigitalOnlyProductParty(): Boolean {
        return digitalProducts.size == 1 && physicalProducts.isEmpty()
    }
}
