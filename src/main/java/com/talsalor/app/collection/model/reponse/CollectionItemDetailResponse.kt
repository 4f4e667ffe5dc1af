/*
 * Moshi model of the item detail response: a page of purchasers, one purchase, and whether the
 * item is in the current release party.
 */
package com.talsalor.app.collection.model.reponse

import com.squareup.moshi.Json
import com.talsalor.app.collection.model.CollectionItemResponse
import com.talsalor.app.shared.model.response.PaginatedResponse

/**
 * Every field is nullable, so Moshi accepts a body that leaves any of these keys out.
 */
data class CollectionItemDetailResponse(
    @Json(name = "purchasers")
    val purchasers: PaginatedResponse<CollectionItemResponse>?,
    @Json(name = "purchase")
    val purchase: CollectionItemResponse?,
    @Json(name = "current_release_party")
    val isInCurrentReleaseParty: Boolean?
)
