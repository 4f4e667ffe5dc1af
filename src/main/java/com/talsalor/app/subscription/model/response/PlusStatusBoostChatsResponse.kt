/*
 * Holds boost-chat counts read from JSON; any of them may be null.
 */
package com.talsalor.app.subscription.model.response

import com.squareup.moshi.Json

data class PlusStatusBoostChatsResponse(
    @Json(name = "remaining")
    val remaining: Int?,
    @Json(name = "total")
    val total: Int?,
    @Json(name = "total_with_plus")
    val totalWithPlus: Int?,
)
