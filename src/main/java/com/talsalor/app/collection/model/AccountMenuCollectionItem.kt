/*
 * Common shape of an account-menu collection entry, which both physical and digital items
 * implement.
 */
package com.talsalor.app.collection.model

sealed interface AccountMenuCollectionItem {
    val id: Long
    val productId: Long
    val title: String
    val imageUrl: String?
    val isTop100: Boolean
    val productType: ProductType
}
