/*
 * Reads the exclusives key into a nullable list of PhysicalProductsResponse entries.
 */
package com.talsalor.app.release_party.model.response

import com.squareup.moshi.Json

data class ExclusiveProductsResponse(
    @Json(name = "exclusives")
    val exclusives: List<PhysicalProductsResponse>?
)
