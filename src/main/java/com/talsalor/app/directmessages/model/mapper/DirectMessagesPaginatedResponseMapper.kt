/*
 * Converts one page of conversations into PaginatedItems and passes the page's next token through
 * as nextUrl.
 */
package com.talsalor.app.directmessages.model.mapper

import com.talsalor.app.directmessages.model.DirectMessageConversation
import com.talsalor.app.directmessages.model.response.DirectMessagesPaginatedResponse
import com.talsalor.app.shared.model.PaginatedItems

internal fun DirectMessagesPaginatedResponse.toPaginatedItems(
    myAccountId: Long
): PaginatedItems<DirectMessageConversation> {
    // A null conversations block or item list gives an empty list, and entries whose toModel
    // returns null are dropped.
    val itemsList = conversations?.items?.mapNotNull { response ->
        response.toModel(myAccountId)
    } ?: emptyList()

    val nextToken = conversations?.nextSafe

    return PaginatedItems(
        items = itemsList,
        nextUrl = nextToken
    )
}
