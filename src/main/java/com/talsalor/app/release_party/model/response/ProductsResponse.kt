/*
 * Describes the JSON shape of one product that Moshi decodes, mapping each snake_case key to a
 * camelCase property through its @Json name. Every property is nullable, so a key that is absent
 * or null in the payload leaves that property null, and consumers must handle each one.
 */
package com.talsalor.app.release_party.model.response

import com.squareup.moshi.Json
import com.talsalor.app.collection.model.ProductType

data class ProductsResponse(
    @Json(name = "id")
    val id: Long?,
    @Json(name = "title")
    val title: String?,
    @Json(name = "description")
    val description: String?,
    @Json(name = "price")
    val price: Double?,
    @Json(name = "product_image_url")
    val productImageUrl: String?,
    @Json(name = "product_type")
    val productType: ProductType?,
    @Json(name = "artist_name")
    val artistName: String?,
    @Json(name = "available_countries")
    val availableCountries: List<String>?,
    @Json(name = "response_timestamp")
    val responseTimestamp: Long?,
    @Json(name = "type")
    val type: String?,
    @Json(name = "currency")
    val currency: String?,
    @Json(name = "currency_symbol")
    val currencySymbol: String?
)
