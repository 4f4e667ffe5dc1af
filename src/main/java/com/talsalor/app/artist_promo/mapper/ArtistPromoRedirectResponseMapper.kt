/*
 * Maps a redirect response to a typed in-app redirect, or to null when the response lacks what it
 * needs.
 */
package com.talsalor.app.artist_promo.mapper

import com.talsalor.app.artist_promo.model.business.RedirectAction
import com.talsalor.app.artist_promo.model.business.RedirectToReleaseParty
import com.talsalor.app.artist_promo.model.business.RedirectToShopProduct
import com.talsalor.app.artist_promo.model.response.ArtistPromoRedirectResponse

fun ArtistPromoRedirectResponse.toModel(): RedirectAction? {
    // Both channelId and typeId must be present. typeId becomes the product id or the release
    // party id, depending on shareType. Any other shareType gives null, which lets the data mapper
    // fall back to redirectUrl.
    return if (params?.channelId != null && typeId != null) {
        when (shareType) {
            "product" -> {
                RedirectToShopProduct(
                    channelId = params.channelId,
                    productId = typeId
                )
            }

            "release_party" -> {
                RedirectToReleaseParty(
                    channelId = params.channelId,
                    releasePartyId = typeId

                )
            }

            else -> null
        }
    } else {
        null
    }
}
