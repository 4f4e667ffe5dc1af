/*
 * Defines fixed sample physical products, two per region, and groups them into pairs keyed by a
 * two-letter region code. From them it derives one flat list of every product and a list of their
 * shop product ids. The region pairs and the flat lists reference the same product values, so an
 * edit to one product declaration shows up in both.
 */
package com.talsalor.app.release_party.respository

import com.talsalor.app.release_party.model.business.PhysicalProduct
import com.talsalor.app.release_party.model.business.mockUSDPrice

/**
 * In every region the "1" product is priced 10.0 and the "2" product 20.0, all through
 * mockUSDPrice.
 */
val PRODUCT_US1 = PhysicalProduct(
    id = 1231,
    title = "US Product 1",
    imageUrl = "https://via.placeholder.com/150",
    price = 10.0.mockUSDPrice,
    description = "US Product description 1",
    shopProductId = "shopify-us-1"
)
val PRODUCT_US2 = PhysicalProduct(
    id = 1232,
    title = "US Product 2",
    imageUrl = "https://via.placeholder.com/150",
    price = 20.0.mockUSDPrice,
    description = "US Product description 2",
    shopProductId = "shopify-us-2"
)
val PRODUCT_UK1 = PhysicalProduct(
    id = 1241,
    title = "UK Product 1",
    imageUrl = "https://via.placeholder.com/150",
    price = 10.0.mockUSDPrice,
    description = "UK Product description 1",
    shopProductId = "shopify-uk-1"
)
val PRODUCT_UK2 = PhysicalProduct(
    id = 1242,
    title = "UK Product 2",
    imageUrl = "https://via.placeholder.com/150",
    price = 20.0.mockUSDPrice,
    description = "UK Product description 2",
    shopProductId = "shopify-uk-2"
)
val PRODUCT_CA1 = PhysicalProduct(
    id = 1251,
    title = "CA Product 1",
    imageUrl = "https://via.placeholder.com/150",
    price = 10.0.mockUSDPrice,
    description = "CA Product description 1",
    shopProductId = "shopify-ca-1"
)
val PRODUCT_CA2 = PhysicalProduct(
    id = 1252,
    title = "CA Product 2",
    imageUrl = "https://via.placeholder.com/150",
    price = 20.0.mockUSDPrice,
    description = "CA Product description 2",
    shopProductId = "shopify-ca-2"
)

val PRODUCTS_US = "US" to listOf(PRODUCT_US1, PRODUCT_US2)
/**
 * Keyed by "GB", while these products' titles, ids and shop product ids use UK.
 */
val PRODUCTS_UK = "GB" to listOf(PRODUCT_UK1, PRODUCT_UK2)
val PRODUCTS_CA = "CA" to listOf(PRODUCT_CA1, PRODUCT_CA2)

/**
 * Orders regions CA, UK, US, not the order of declaration, and ALL_PRODUCT_IDS keeps that order,
 * so its first entry is "shopify-ca-1" and its last is "shopify-us-2".
 */
val ALL_PRODUCTS = listOf(PRODUCT_CA1, PRODUCT_CA2, PRODUCT_UK1, PRODUCT_UK2, PRODUCT_US1, PRODUCT_US2)
val ALL_PRODUCT_IDS = ALL_PRODUCTS.map { it.shopProductId }
