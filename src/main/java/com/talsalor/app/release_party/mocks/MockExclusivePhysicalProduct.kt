package com.talsalor.app.release_party.mocks

import com.talsalor.app.release_party.model.business.PhysicalProduct
import com.talsalor.app.release_party.model.business.getMockUSDPrice
import com.talsalor.app.release_party.model.business.mockShirtImage
import com.talsalor.app.release_party.model.business.mockShirtOptions
import com.talsalor.app.release_party.model.business.mockShirtVariants

/**
 * Same id and shopifyId as the mocks in MockPhysicalProduct.kt. Only the name and
 * exclusiveSubscriptionChannelId set it apart, so lookups keyed by id cannot tell them apart.
 */
val mockExclusivePhysicalProduct = PhysicalProduct(
    id = 9L,
    shopifyId = "gid://shopify/Product/123456789",
    name = "Exclusive Star Shirt",
    description = "A Mock exclusive t-shirt product featuring a star graphics on the front",
    thumbnailImage = mockShirtImage,
    price = getMockUSDPrice(9.57),
    variants = mockShirtVariants,
    options = mockShirtOptions,
    exclusiveSubscriptionChannelId = "MockChannel"
)
