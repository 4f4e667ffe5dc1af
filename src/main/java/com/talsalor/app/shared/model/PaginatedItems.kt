/*
 * One page of items plus a nullable next-page URL, both defaulting empty.
 */
package com.talsalor.app.shared.model

data class PaginatedItems<T>(
    val items: List<T> = emptyList(),
    val nextUrl: String? = null
)
