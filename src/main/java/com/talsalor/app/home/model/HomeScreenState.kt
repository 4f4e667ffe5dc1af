/*
 * Immutable home screen snapshot holding items grouped under string keys, the next-page URL and
 * loading flags.
 */
package com.talsalor.app.home.model

data class HomeScreenState(
    val map: Map<String, List<HomeItem>> = emptyMap(),
    val nextUrl: String? = null,
    val isLoading: Boolean = false,
    val isRefreshing: Boolean = false
)
