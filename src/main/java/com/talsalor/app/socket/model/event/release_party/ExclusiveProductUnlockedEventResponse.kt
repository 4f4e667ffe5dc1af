/*
 * Moshi payload for the exclusives-unlocked socket event; the exclusives list may be null.
 */
package com.talsalor.app.socket.model.event.release_party

import com.squareup.moshi.Json
import com.talsalor.app.release_party.model.response.PhysicalProductsResponse

data class ExclusiveProductUnlockedEventResponse(
    @Json(name = "exclusives")
    val exclusives: List<PhysicalProductsResponse>?
)
