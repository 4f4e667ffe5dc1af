/*
 * Promo payload with audio URL, duration, waveform values, and optional thumbnail, banner and
 * redirect, each of which may be null.
 */
package com.talsalor.app.artist_promo.model.business

data class ArtistPromoData(
    val audioUrl: String,
    val fileDuration: Long,
    val weightedWaveform: List<Int>,
    val artistThumbnailUrl: String?,
    val bannerUrl: String?,
    val redirectAction: RedirectAction?,
)
