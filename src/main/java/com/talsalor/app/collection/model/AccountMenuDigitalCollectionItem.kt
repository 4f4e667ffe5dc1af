/*
 * Digital collection entry; productType defaults to Digital, so callers can leave it out when
 * building one.
 */
package com.talsalor.app.collection.model

data class AccountMenuDigitalCollectionItem(
    override val id: Long,
    override val productId: Long,
    override val title: String,
    override val imageUrl: String?,
    override val isTop100: Boolean,
    override val productType: ProductType = ProductType.Digital
) : AccountMenuCollectionItem
