/*
 * Holds one product as Moshi parses it from snake_case JSON keys; every field is nullable with no
 * default, so a key that is missing or null leaves that property null instead of failing the
 * parse.
 */
package com.talsalor.app.release_party.model.response

import com.squareup.moshi.Json

data class DigitalProductsResponse(
    @Json(name = "id") val id: Long?,
    @Json(name = "title") val title: String?,
    @Json(name = "description") val description: String?,
    @Json(name = "price") val price: Double?,
    @Json(name = "product_image_url") val productImageUrl: String?,
    @Json(name = "artist_name") val artistName: String?,
    @Json(name = "available_countries") val availableCountries: List<String>?,
    @Json(name = "response_timestamp") val responseTimestamp: Long?,
    @Json(name = "type") val type: String?,
    @Json(name = "currency") val currency: String?,
    @Json(name = "currency_symbol") val currencySymbol: String?,
    @Json(name = "available") val isAvailable: Boolean?,
)
