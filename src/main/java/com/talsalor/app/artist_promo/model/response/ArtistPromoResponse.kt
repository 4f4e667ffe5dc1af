/*
 * Holds the top-level promo note: an id, a note type string, and its content object under the data
 * key.
 */
package com.talsalor.app.artist_promo.model.response

import com.squareup.moshi.Json

data class ArtistPromoResponse(
    @Json(name = "id") val id: Long?,
    @Json(name = "promo_note_type") val promoNoteType: String?,
    @Json(name = "data") val data: ArtistPromoDataResponse?,
)
