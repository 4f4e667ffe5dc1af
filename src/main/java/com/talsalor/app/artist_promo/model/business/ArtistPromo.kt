/*
 * One promo entry with a numeric id, a note type string, and its data.
 */
package com.talsalor.app.artist_promo.model.business

data class ArtistPromo(
    val id: Long,
    val promoNoteType: String,
    val data: ArtistPromoData,
)
