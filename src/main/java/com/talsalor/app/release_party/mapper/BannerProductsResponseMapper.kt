/*
 * Converts a banner products response into BannerProducts, turning a null list into an empty one
 * and dropping each item whose image URL is null; for example, two digital items, one with a URL
 * and one without, yield a single DigitalBannerProduct.
 */
package com.talsalor.app.release_party.mapper

import com.talsalor.app.release_party.model.BannerProducts
import com.talsalor.app.release_party.model.DigitalBannerProduct
import com.talsalor.app.release_party.model.PhysicalBannerProduct
import com.talsalor.app.release_party.model.response.BannerProductsResponse

fun BannerProductsResponse.toModel(): BannerProducts {
    val digitalProducts = digitalProducts?.mapNotNull {
        val imageUrl = it.productImageUrl ?: return@mapNotNull null
        DigitalBannerProduct(imageUrl = imageUrl)
    } ?: emptyList()
    val physicalProducts = physicalProducts?.mapNotNull {
        val imageUrl = it.imageUrl ?: return@mapNotNull null
        PhysicalBannerProduct(imageUrl = imageUrl)
    } ?: emptyList()
    return BannerProducts(
        digitalProducts = digitalProducts,
        physicalProducts = physicalProducts
    )
}
