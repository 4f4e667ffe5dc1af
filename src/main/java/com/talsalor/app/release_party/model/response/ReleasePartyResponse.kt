/*
 * Holds a release party payload decoded by Moshi, where each @Json name binds a JSON key to a
 * property. Shop and product entries use nested response types, so one parse fills the whole tree.
 */
package com.talsalor.app.release_party.model.response

import com.squareup.moshi.Json

/**
 * Several keys differ from their property names: "products" fills digitalProducts,
 * "shopify_products" fills physicalProducts, and "sales" fills totalSales. Every field is
 * nullable, and only hideSales has a default (false).
 */
data class ReleasePartyResponse(
    @Json(name = "id") val id: Long?,
    @Json(name = "sales") val totalSales: Int?,
    @Json(name = "music_sales") val musicSales: Int?,
    @Json(name = "description") val description: String?,
    @Json(name = "supporters_count") val supportersCount: Int?,
    @Json(name = "shop_title") val shopTitle: String?,
    @Json(name = "buying_party_title") val releasePartyTitle: String?,
    @Json(name = "artist_image") val artistImage: String?,
    @Json(name = "shop_image") val shopImage: String?,
    @Json(name = "selected_shop") val selectedShop: ShopResponse?,
    @Json(name = "metadata_shop") val metaDataShop: ShopResponse?,
    @Json(name = "available_countries") val availableCountries: List<String>?,
    @Json(name = "country")val countryCode: String?,
    @Json(name = "regional_shops") val regionalShops: List<ShopResponse>?,
    @Json(name = "products") val digitalProducts: List<DigitalProductsResponse>?,
    @Json(name = "shopify_products") val physicalProducts: List<PhysicalProductsResponse>?,
    @Json(name = "multi_product") val isMultiProduct: Boolean?,
    @Json(name = "hide_sales") val hideSales: Boolean? = false
)
