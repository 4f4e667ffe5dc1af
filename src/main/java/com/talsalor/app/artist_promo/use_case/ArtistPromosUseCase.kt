/*
 * Keeps the current artist promos in one app-wide holder. setArtistPromos replaces the whole set,
 * and each getter reads the last set stored.
 */
package com.talsalor.app.artist_promo.use_case

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

import com.talsalor.app.artist_promo.model.business.ArtistPromo
import com.talsalor.app.artist_promo.model.business.ArtistPromos

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ArtistPromosUseCase @Inject constructor() {
    private val _artistPromos: MutableState<ArtistPromos> = mutableStateOf(ArtistPromos())

    fun setArtistPromos(artistPromos: ArtistPromos) {
        _artistPromos.value = artistPromos
    }

    fun getFirstPromoWithBanner(): ArtistPromo? {
        // Walks the list in order and returns the first promo that has both a banner URL and a
        // redirect action, or null if none has both.
        return _artistPromos.value.list.firstOrNull { promo ->
            promo.data.bannerUrl != null && promo.data.redirectAction != null
        }
    }

    fun getVoiceNote(index: Int): ArtistPromo? {
        // getOrNull returns null for a negative or too-large index instead of throwing.
        return _artistPromos.value.list.getOrNull(index)
    }
}
