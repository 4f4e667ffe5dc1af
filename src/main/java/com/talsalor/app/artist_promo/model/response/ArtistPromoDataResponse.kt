/*
 * Holds a promo note's audio, waveform, image and link fields, which Moshi reads from snake_case
 * JSON keys.
 */
package com.talsalor.app.artist_promo.model.response

import com.squareup.moshi.Json

/**
 * All properties are nullable, so a key missing from the payload gives null; redirectData holds
 * the nested redirect object.
 */
data class ArtistPromoDataResponse(
    @Json(name = "audio_url") val audioUrl: String?,
    @Json(name = "file_duration") val fileDuration: Long?,
    @Json(name = "weighted_waveform") val weightedWaveform: List<Int>?,
    @Json(name = "artist_thumbnail_url") val artistThumbnailUrl: String?,
    @Json(name = "banner_url") val bannerUrl: String?,
    @Json(name = "redirect_url") val redirectUrl: String?,
    @Json(name = "redirect_data") val redirectData: ArtistPromoRedirectResponse?,
)
