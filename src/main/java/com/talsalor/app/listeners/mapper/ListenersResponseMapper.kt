/*
 * Converts listener network responses into Account models, dropping any entry whose conversion
 * gives null.
 */
package com.talsalor.app.listeners.mapper

import com.talsalor.app.account.mapper.toModel
import com.talsalor.app.listeners.model.response.ListenersResponse
import com.talsalor.app.listeners.model.response.ListenersSearchResponse
import com.talsalor.app.shared.model.PaginatedItems
import com.talsalor.app.station.model.business.Account

fun ListenersResponse.toPaginatedItems(): PaginatedItems<Account> {
    val paginatedResponse = listeners
    // A null page or a null item list becomes an empty list; a null page also leaves nextUrl null.
    val accounts = paginatedResponse?.items?.mapNotNull { it.toModel() } ?: emptyList()
    return PaginatedItems(items = accounts, nextUrl = paginatedResponse?.nextSafe)
}

fun ListenersSearchResponse.toModel(): List<Account> {
    return listeners?.mapNotNull { it.toModel() } ?: emptyList()
}
