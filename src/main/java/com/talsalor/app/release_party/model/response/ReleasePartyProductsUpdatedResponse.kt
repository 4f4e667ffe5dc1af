/*
 * Pairs a party id, read from the buying_party_id key, with its list of exclusive products.
 */
package com.talsalor.app.release_party.model.response

import com.squareup.moshi.Json

data class ReleasePartyProductsUpdatedResponse(
    @Json(name = "buying_party_id")
    val releasePartyId: Long?,
    @Json(name = "exclusives")
    val exclusives: List<PhysicalProductsResponse>?
)
