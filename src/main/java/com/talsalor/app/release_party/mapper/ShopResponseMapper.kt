/*
 * Builds a Shop only when the shop id, domain, public storefront token and name are all present.
 * Otherwise it returns null.
 */
package com.talsalor.app.release_party.mapper

import com.talsalor.app.release_party.model.business.Shop
import com.talsalor.app.release_party.model.response.ShopResponse

internal fun ShopResponse.toModel(): Shop? {
  return Shop(
    shopifyShopId = shopifyShopId ?: return null,
    shopifyShopDomain = shopifyShopDomain ?: return null,
    storefrontPublicToken = storefrontPublicToken ?: return null,
    name = name ?: return null,
  )
}
