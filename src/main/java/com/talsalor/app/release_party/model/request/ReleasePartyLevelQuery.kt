/*
 * One id and quantity pair, the element type of both ReleasePartyExpectedLevelRequest lists.
 */
package com.talsalor.app.release_party.model.request

import com.squareup.moshi.Json

data class ReleasePartyLevelQuery(
    @Json(name = "id") val id: Long,
    @Json(name = "quantity") val quantity: Int
)
