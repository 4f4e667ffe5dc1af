/*
 * Moshi-mapped API record of one collection item. Every field is nullable, so a missing or null
 * key parses as null.
 */
package com.talsalor.app.collection.model

import com.squareup.moshi.Json
import com.talsalor.app.release_party.model.response.DigitalProductsResponse
import com.talsalor.app.release_party.model.response.PhysicalProductsResponse
import com.talsalor.app.shared.response.AccountResponse

data class CollectionItemResponse(
    @Json(name = "account") val account: AccountResponse?,
    @Json(name = "id") val id: Long?,
    @Json(name = "seven_digital_product") val sevenDigitalProduct: DigitalProductsResponse?,
    @Json(name = "shopify_metaproduct") val shopifyProduct: PhysicalProductsResponse?,
    @Json(name = "purchase_number") val purchaseNumber: Int?,
    @Json(name = "created_at") val createdAt: Long?
)
