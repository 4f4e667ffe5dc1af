/*
 * Maps one collection item response either to an account-menu entry or to a collector record.
 * toModel builds a physical or digital entry from whichever product is present, and both builders
 * return null when an id is missing, so callers must handle null. toCollector needs an account and
 * reads an epoch-millisecond timestamp, and both paths share the same top-100 rule.
 */
package com.talsalor.app.collection.mapper

import com.talsalor.app.account.mapper.toModel
import com.talsalor.app.collection.model.AccountMenuCollectionItem
import com.talsalor.app.collection.model.AccountMenuDigitalCollectionItem
import com.talsalor.app.collection.model.AccountMenuPhysicalCollectionItem
import com.talsalor.app.collection.model.CollectionCollector
import com.talsalor.app.collection.model.CollectionItemResponse
import com.talsalor.app.release_party.model.response.DigitalProductsResponse
import com.talsalor.app.release_party.model.response.PhysicalProductsResponse
import java.time.Instant

/**
 * The physical product is checked first, so a response carrying both kinds becomes a physical
 * entry; with neither, the result is null.
 */
fun CollectionItemResponse.toModel(): AccountMenuCollectionItem? {
    val shopifyProduct = shopifyProduct

    if (shopifyProduct != null) {
        return this.physicalCollectionItem(shopifyProduct)
    }

    val digitalProduct = sevenDigitalProduct

    if (digitalProduct != null) {
        return this.digitalCollectionItem(digitalProduct)
    }

    return null
}

fun CollectionItemResponse.toCollector(): CollectionCollector? {
    // A response without an account gives no collector at all, which is how the page mapper drops
    // such entries.
    val account = account?.toModel() ?: return null

    return CollectionCollector(
        account = account,
        purchasedAt = createdAt?.let { timestamp ->
            Instant.ofEpochMilli(timestamp)
        },
        purchaserNumber = purchaseNumber,
        isTop100 = purchaseNumber.isTop100()
    )
}

private fun CollectionItemResponse.physicalCollectionItem(
    physicalProduct: PhysicalProductsResponse
): AccountMenuPhysicalCollectionItem? {
    val collectionItemId = this.id
    val productId = physicalProduct.id

    // Both ids are required because the model fields are non-null, while a missing title just
    // becomes an empty string.
    if (collectionItemId == null || productId == null) {
        return null
    }

    return AccountMenuPhysicalCollectionItem(
        id = collectionItemId,
        productId = productId,
        title = physicalProduct.title ?: "",
        imageUrl = physicalProduct.imageUrl,
        isTop100 = purchaseNumber.isTop100()
    )
}

private fun CollectionItemResponse.digitalCollectionItem(
    digitalProduct: DigitalProductsResponse
): AccountMenuDigitalCollectionItem? {
    val collectionItemId = this.id
    val productId = digitalProduct.id

    // Same rule as the physical builder; here the image comes from productImageUrl.
    if (collectionItemId == null || productId == null) {
        return null
    }

    return AccountMenuDigitalCollectionItem(
        id = collectionItemId,
        productId = productId,
        title = digitalProduct.title ?: "",
        imageUrl = digitalProduct.productImageUrl,
        isTop100 = purchaseNumber.isTop100()
    )
}

// A purchase counts as top 100 when its number is between 1 and 100 inclusive.
private fun Int?.isTop100(): Boolean {
    return this != null && this in 1..100
}
