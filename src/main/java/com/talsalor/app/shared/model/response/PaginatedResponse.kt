/*
 * One page of a Moshi-parsed list, where defaults let a page with no items key parse as an empty
 * list.
 */
package com.talsalor.app.shared.model.response

import com.squareup.moshi.Json

data class PaginatedResponse<T>(
    @Json(name = "next") private val next: String? = null,
    @Json(name = "current") val current: String? = null,
    @Json(name = "count") val count: Int? = null,
    @Json(name = "items") val items: List<T> = listOf()
) {

    val nextSafe: String? get() =
        next?.replace("http://", "https://")
}
