/*
 * Maps a digital product response to a DigitalProduct, or to null when id, price or the list of
 * available countries is missing.
 */
package com.talsalor.app.release_party.mapper

import com.talsalor.app.ext.toCountryName
import com.talsalor.app.release_party.model.business.DigitalProduct
import com.talsalor.app.release_party.model.business.ProductPrice
import com.talsalor.app.release_party.model.response.DigitalProductsResponse

// region Regular Product
@Suppress("ReturnCount")
internal fun DigitalProductsResponse.toModel(): DigitalProduct? {
    val id = id ?: return null
    val price = price ?: return null
    val availableCountries = availableCountries ?: return null
    // The title defaults to an empty string. Each country is converted with toCountryName. A
    // missing availability flag reads as not available.
    return DigitalProduct(
        id = id,
        title = title.orEmpty(),
        price = ProductPrice(
            amount = price,
            currency = currency.toString(),
            currencySymbol = currencySymbol,
        ),
        imageUrl = productImageUrl,
        availableCountries = availableCountries.map { it.toCountryName() },
        isAvailable = isAvailable ?: false,
    )
}
// endregion
