/*
 * Generic page envelope that holds the items, the count and the current and next page links.
 */
package com.talsalor.app.shared.response

import com.google.gson.annotations.SerializedName

data class PaginatedResponse<T>(
    @SerializedName(value = "next")
    private val next: String? = null,
    @SerializedName(value = "current")
    val current: String? = null,
    @SerializedName(value = "count")
    val count: Int? = null,
    @SerializedName(value = "items")
    val items: List<T> = emptyList(),
) {
    val nextSafe: String?
        get() = next?.replace("http://", "https://")
}
