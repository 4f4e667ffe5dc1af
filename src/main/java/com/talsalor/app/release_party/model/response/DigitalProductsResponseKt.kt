/*
 * Builds a DigitalProductsResponse whose fields are all non-null, from fixed defaults that callers
 * can override by name.
 */
package com.talsalor.app.release_party.model.response

/**
 * The title is not copied as given: the id is appended in parentheses, so the defaults give
 * "Digital Product (3212)"; every other argument is passed through unchanged, and "\$" is an
 * escaped literal dollar sign, not a string template.
 */
fun mockDigitalProductResponse(
    id: Long = 3212L,
    title: String = "Digital Product",
    description: String = "Digital Product Description",
    price: Double = 10.0,
    productImageUrl: String = "https://plus.unsplash.com/premium_photo-1682089706055-d5ef14dc14e4?q=80&w=5070&auto=format&fit=crop&ixlib=rb-4.0.3&ixid=M3wxMjA3fDB8MHxwaG90by1wYWdlfHx8fGVufDB8fHx8fA%3D%3D",
    artistName: String = "Artist Name",
    availableCountries: List<String> = listOf("US"),
    responseTimestamp: Long = 1234567890L,
    type: String = "Digital",
    currency: String = "USD",
    currencySymbol: String = "\$",
    isAvailable: Boolean = true,
): DigitalProductsResponse =
    DigitalProductsResponse(
        id = id,
        title = "$title ($id)",
        description = description,
        price = price,
        productImageUrl = productImageUrl,
        artistName = artistName,
        availableCountries = availableCountries,
        responseTimestamp = responseTimestamp,
        type = type,
        currency = currency,
        currencySymbol = currencySymbol,
        isAvailable = isAvailable,
    )
