package com.talsalor.app.account.mapper

import com.talsalor.app.account.model.response.AccountMenuFullCollectionResponse
import com.talsalor.app.account.model.response.AccountsResponse
import com.talsalor.app.collection.mapper.toModel
import com.talsalor.app.collection.model.AccountMenuCollectionItem
import com.talsalor.app.shared.model.PaginatedItems
import com.talsalor.app.station.model.business.Account

/**
 * Accounts that do not map are dropped; a missing page gives an empty list and no next URL.
 */
fun AccountsResponse.toPaginatedItems(): PaginatedItems<Account> = PaginatedItems(
    items = accounts?.items?.mapNotNull { it.toModel() } ?: emptyList(),
    nextUrl = accounts?.nextSafe,
)

fun AccountMenuFullCollectionResponse.toPaginatedItems(): PaginatedItems<AccountMenuCollectionItem> = PaginatedItems(
    items = collectionResponse?.items?.mapNotNull { it.toModel() } ?: emptyList(),
    nextUrl = collectionResponse?.nextSafe,
)
