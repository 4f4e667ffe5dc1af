/*
 * Holds a banner image URL together with the redirect action attached to that banner.
 */
package com.talsalor.app.artist_promo.model

import com.talsalor.app.artist_promo.model.business.RedirectAction

data class ArtistPromoBanner(
    val bannerUrl: String,
    val redirectAction: RedirectAction,
)
