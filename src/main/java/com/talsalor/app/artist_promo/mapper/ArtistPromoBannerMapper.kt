package com.talsalor.app.artist_promo.mapper

import com.talsalor.app.artist_promo.model.ArtistPromoBanner
import com.talsalor.app.artist_promo.model.business.ArtistPromoData

/**
 * Builds a banner only when both the banner URL and the redirect action exist; if either is
 * missing, it returns null rather than a half-filled banner.
 */
fun ArtistPromoData.asPromoBanner(): ArtistPromoBanner? {
    return if (bannerUrl != null && redirectAction != null) {
        ArtistPromoBanner(
            bannerUrl = bannerUrl,
            redirectAction = redirectAction
        )
    } else {
        null
    }
}
