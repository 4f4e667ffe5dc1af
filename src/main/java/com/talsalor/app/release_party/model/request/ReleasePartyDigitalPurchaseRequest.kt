/*
 * JSON line item that pairs one product id with the number of units to buy.
 */
package com.talsalor.app.release_party.model.request

import com.squareup.moshi.Json

data class ReleasePartyDigitalPurchaseRequest(
    @Json(name = "product_id") val productId: Long,
    @Json(name = "quantity") val quantity: Int
)
