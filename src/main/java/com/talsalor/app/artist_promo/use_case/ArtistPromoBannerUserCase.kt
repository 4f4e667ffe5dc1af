/*
 * Holds the one promo banner the app shows, as Compose state that callers can only read. setBanner
 * turns a promo into a banner and publishes it, and clearBanner removes it.
 */
package com.talsalor.app.artist_promo.use_case

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf

import com.talsalor.app.artist_promo.mapper.asPromoBanner
import com.talsalor.app.artist_promo.model.ArtistPromoBanner
import com.talsalor.app.artist_promo.model.business.ArtistPromo
import com.talsalor.app.util.Lumber

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ArtistPromoBannerUserCase @Inject constructor() {
    private val _artistPromoWithBanner: MutableState<ArtistPromoBanner?> = mutableStateOf(null)
    val artistPromoWithBanner: State<ArtistPromoBanner?> = _artistPromoWithBanner

    fun setBanner(promo: ArtistPromo) {
        // If the promo data cannot become a banner, the method logs a warning and returns early,
        // so any banner shown before stays in place.
        val promoBanner = promo.data.asPromoBanner() ?: run {
            Lumber.w("setBanner: promo has no banner url or redirect url")
            return
        }
        _artistPromoWithBanner.value = promoBanner
    }

    fun clearBanner() {
        _artistPromoWithBanner.value = null
    }
}
