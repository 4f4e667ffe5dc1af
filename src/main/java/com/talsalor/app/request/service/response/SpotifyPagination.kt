/*
 * One page of items with an optional total and next link.
 */
package com.talsalor.app.request.service.response

data class SpotifyPagination<T>(
    val items: List<T>,
    val total: Int?,
    val next: String?
) {
    /**
     * Items the function maps to null are dropped, so the result can be shorter than items.
     */
    fun <P> mapItems(function: (T) -> P?): List<P> {
        return items.mapNotNull { function(it) }
    }
}
