package com.talsalor.app.artist_promo.mapper

import com.talsalor.app.artist_promo.model.business.ArtistPromoData
import com.talsalor.app.artist_promo.model.business.RedirectToBrowser
import com.talsalor.app.artist_promo.model.response.ArtistPromoDataResponse

/**
 * Converts a promo data response into the business model. It returns null unless the audio URL,
 * the file duration and the waveform are all present; the thumbnail and the banner stay optional.
 */
fun ArtistPromoDataResponse.toModel(): ArtistPromoData? {
    return if (audioUrl != null && fileDuration != null && weightedWaveform != null) {
        // A typed redirect from redirectData wins; if that is absent or maps to null, redirectUrl
        // becomes a browser redirect, else there is no action.
        ArtistPromoData(
            audioUrl = audioUrl,
            fileDuration = fileDuration,
            weightedWaveform = weightedWaveform,
            artistThumbnailUrl = artistThumbnailUrl,
            bannerUrl = bannerUrl,
            redirectAction = redirectData?.toModel()
                ?: redirectUrl?.let(::RedirectToBrowser),
        )
    } else {
        null
    }
}
