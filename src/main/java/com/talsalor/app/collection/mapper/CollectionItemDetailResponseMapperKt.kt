/*
 * Turns a purchasers detail response into the detail model, converting the caller's own purchase
 * and each listed purchaser into collectors.
 */
package com.talsalor.app.collection.mapper

import com.talsalor.app.collection.model.AccountMenuCollectionItem
import com.talsalor.app.collection.model.CollectionCollector
import com.talsalor.app.collection.model.CollectionItemDetail
import com.talsalor.app.collection.model.CollectionItemResponse
import com.talsalor.app.collection.model.reponse.CollectionItemDetailResponse
import com.talsalor.app.shared.model.PaginatedItems
import com.talsalor.app.shared.model.response.PaginatedResponse

/**
 * Missing parts fall back to defaults: no purchase leaves myCollector null, no purchasers gives an
 * empty PaginatedItems, and a null shop flag means false.
 */
fun CollectionItemDetailResponse.toModel(product: AccountMenuCollectionItem): CollectionItemDetail {
    return CollectionItemDetail(
        collectionItem = product,
        myCollector = purchase?.toCollector(),
        allCollectorsPaginated = purchasers?.toPaginatedItems() ?: PaginatedItems(),
        isInShop = isInCurrentReleaseParty ?: false
    )
}

/**
 * Entries without an account are dropped by toCollector, so a page can hold fewer items than the
 * response; nextUrl is taken from nextSafe.
 */
fun PaginatedResponse<CollectionItemResponse>.toPaginatedItems(): PaginatedItems<CollectionCollector> {
    return PaginatedItems(
        items = items?.mapNotNull { response -> response.toCollector() } ?: emptyList(),
        nextUrl = nextSafe
    )
}
