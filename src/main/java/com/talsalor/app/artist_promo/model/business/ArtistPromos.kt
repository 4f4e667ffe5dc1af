/*
 * Wraps a list of promos, and the no-argument constructor yields an empty list.
 */
package com.talsalor.app.artist_promo.model.business

data class ArtistPromos(
    val list: List<ArtistPromo> = emptyList()
)
