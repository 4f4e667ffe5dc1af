/*
 * Converts one page of messages into PaginatedItems; each message keeps its own embedded account,
 * and the page's next token becomes nextUrl.
 */
package com.talsalor.app.directmessages.model.mapper

import com.talsalor.app.directmessages.model.Message
import com.talsalor.app.directmessages.model.response.MessagesPaginatedResponse
import com.talsalor.app.shared.model.PaginatedItems

internal fun MessagesPaginatedResponse.toPaginatedItems(): PaginatedItems<Message> {
    // Null messages or items give an empty list.
    val itemsList = messages?.items?.map { response ->
        response.toModel()
    } ?: emptyList()

    val nextToken = messages?.nextSafe

    return PaginatedItems(
        items = itemsList,
        nextUrl = nextToken
    )
}
