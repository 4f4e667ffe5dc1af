package com.talsalor.app.release_party.mapper

import com.talsalor.app.release_party.model.BannerProducts
import com.talsalor.app.release_party.model.DigitalBannerProduct
import com.talsalor.app.release_party.model.PhysicalBannerProduct
import com.talsalor.app.release_party.model.response.BannerProductsResponse

fun BannerProductsResponse.toModel(): BannerProducts {
    // Entries with no image URL are dropped, and a null list becomes an empty one.
    val digitalProducts = digitalProducts?.mapNotNull {
        val productId = it.productImageUrl ?: return@mapNotNull null
        DigitalBannerProduct(imageUrl = productId)
    } ?: emptyList()
    // Physical products follow the same rule as digital ones.
    val physicalProducts = physicalProducts?.mapNotNull {
        val productId = it.imageUrl ?: return@mapNotNull null
        PhysicalBannerProduct(imageUrl = productId)
    } ?: emptyList()
    return BannerProducts(
        digitalProducts = digitalProducts,
        physicalProducts = physicalProducts
    )
}
