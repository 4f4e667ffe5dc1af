/*
 * Holds two optional product lists: the products key fills digitalProducts and the
 * shopify_products key fills physicalProducts.
 */
package com.talsalor.app.release_party.model.response

import com.squareup.moshi.Json

data class BannerProductsResponse(
    @Json(name = "products")
    val digitalProducts: List<DigitalProductsResponse>?,

    @Json(name = "shopify_products")
    val physicalProducts: List<PhysicalProductsResponse>?
)
