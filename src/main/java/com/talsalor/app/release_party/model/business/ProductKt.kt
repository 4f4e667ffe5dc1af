/*
 * Defines two sample digital products that share their artwork and countries but differ in id,
 * title and USD price, which is built through the mockUSDPrice extension on Double.
 */
package com.talsalor.app.release_party.model.business

val mockDigitalProduct2 = DigitalProduct(
    id = 18L,
    title = "F-1 Trillion t",
    price = 12.0.mockUSDPrice,
    imageUrl = "https://artwork-cdn.7static.com/static/img/sleeveart/00/119/387/0011938761_800.jpg",
    availableCountries = arrayListOf("CA", "GB", "US"),
    isAvailable = true
)

val mockDigitalProduct = DigitalProduct(
    id = 16L,
    title = "F-1 Trillion",
    price = 10.0.mockUSDPrice,
    imageUrl = "https://artwork-cdn.7static.com/static/img/sleeveart/00/119/387/0011938761_800.jpg",
    availableCountries = arrayListOf("CA", "GB", "US"),
    isAvailable = true
)
