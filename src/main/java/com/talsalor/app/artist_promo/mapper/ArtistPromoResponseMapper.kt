/*
 * Turns a promo note response into an ArtistPromo, or into null if the id or the note type is
 * missing.
 */
package com.talsalor.app.artist_promo.mapper

import com.talsalor.app.artist_promo.model.business.ArtistPromo
import com.talsalor.app.artist_promo.model.business.ArtistPromoData
import com.talsalor.app.artist_promo.model.response.ArtistPromoResponse

fun ArtistPromoResponse.toModel(): ArtistPromo? {
    // The data is mapped first, so a null there (missing audio, duration or waveform) rejects the
    // whole promo.
    val promoData: ArtistPromoData? = data?.toModel()
    return if (id != null && promoNoteType != null && promoData != null) {
        ArtistPromo(
            id = id,
            promoNoteType = promoNoteType,

            data = promoData
        )
    } else {
        null
    }
}
