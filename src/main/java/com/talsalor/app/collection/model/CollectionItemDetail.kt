/*
 * Bundles an item with the viewer's own collector entry (null when absent), a page of all
 * collectors, and whether the item is in the shop.
 */
package com.talsalor.app.collection.model

import com.talsalor.app.shared.model.PaginatedItems

data class CollectionItemDetail(
    val collectionItem: AccountMenuCollectionItem,
    val myCollector: CollectionCollector?,
    val allCollectorsPaginated: PaginatedItems<CollectionCollector>,
    val isInShop: Boolean
)
