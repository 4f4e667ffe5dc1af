package com.talsalor.app.release_party.mapper

import com.talsalor.app.auth.model.business.COUNTRY_US
import com.talsalor.app.release_party.model.business.ReleaseParty
import com.talsalor.app.release_party.model.business.mockDigitalProduct
import com.talsalor.app.release_party.model.response.ReleasePartyResponse

internal fun ReleasePartyResponse.toModel(): ReleaseParty? {
  // A missing id makes the whole release party null, whatever the other fields hold.
  val releasePartyId = id ?: return null

  // Digital products that fail mapping are skipped. The first remaining one becomes
  // product, or mockDigitalProduct when none remain.
  val digitalProducts = digitalProducts
    ?.mapNotNull { it.toModel() }
    ?: emptyList()

  // Other missing values fall back to empty strings, zero or empty lists. The country code falls
  // back to the US abbreviation. A shop that fails mapping becomes null, and regional shops or
  // physical products that fail are dropped. isMultiProduct and hideSales are false unless the
  // response sets them to true.
  return ReleaseParty(
    id = releasePartyId,
    description = description.orEmpty(),
    totalSales = totalSales ?: 0,
    musicSales = musicSales ?: 0,
    artistImage = artistImage.orEmpty(),
    shopImage = shopImage.orEmpty(),
    shopTitle = shopTitle.orEmpty(),
    supporters = supportersCount ?: 0,
    product = digitalProducts.firstOrNull() ?: mockDigitalProduct,
    availableCountries = availableCountries ?: emptyList(),
    countryCode = countryCode ?: COUNTRY_US.abbreviatedName,
    selectedShop = selectedShop?.toModel(),
    metaDataShop = metaDataShop?.toModel(),
    regionalShops = regionalShops?.mapNotNull { it.toModel() } ?: emptyList(),
    physicalProducts = physicalProducts?.mapNotNull { it.toModel() } ?: emptyList(),
    digitalProducts = digitalProducts,
    title = releasePartyTitle.orEmpty(),
    isMultiProduct = isMultiProduct == true,
    hideSales = hideSales ?: false,
  )
}
