package com.talsalor.app.release_party.mocks

import com.talsalor.app.release_party.model.business.PhysicalProduct
import com.talsalor.app.release_party.model.business.mockUSDPrice
import com.talsalor.app.release_party.model.business.mockShirtImage
import com.talsalor.app.release_party.model.business.mockShirtOptions
import com.talsalor.app.release_party.model.business.mockShirtVariants

/**
 * Same id and shopProductId as the mocks in MockPhysicalProduct.kt. Only the name and
 * exclusiveName set it apart, so lookups keyed by id cannot tell them apart.
 */
val mockExclusivePhysicalProduct = PhysicalProduct(
    id = 9L,
    shopProductId = "gid://shopify/Product/123456789",
    title = "Exclusive Star Shirt",
    description = "A Mock exclusive t-shirt product featuring a star graphics on the front",
    imageUrl = mockShirtImage,
    price = 9.57.mockUSDPrice,
    variants = mockShirtVariants,
    availableOptions = mockShirtOptions,
    exclusiveName = "MockChannel"
)
