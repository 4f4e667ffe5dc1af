/*
 * Feeds the promo banner UI by passing through the banner state owned by the singleton use case,
 * and logs an analytics event when the banner is tapped.
 */
package com.talsalor.app.artist_promo.view_model

import androidx.compose.runtime.State

import com.talsalor.app.analytics.model.AnalyticsEvent
import com.talsalor.app.artist_promo.model.ArtistPromoBanner
import com.talsalor.app.artist_promo.use_case.ArtistPromoBannerUserCase
import com.talsalor.app.base.TalsalorBaseViewModel
import com.talsalor.app.ext.logAnalyticsEvent
import com.talsalor.app.station.repo.ActiveLiveContentUseCase

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class ArtistPromoBannerViewModel @Inject constructor(
    artistPromoBannerUserCase: ArtistPromoBannerUserCase,
    private val activeLiveContentUseCase: ActiveLiveContentUseCase,
) : TalsalorBaseViewModel() {
    /**
     * This is the same State object the use case holds, so a setBanner or clearBanner call
     * anywhere recomposes any UI that reads it.
     */
    val artistPromoBanner: State<ArtistPromoBanner?> = artistPromoBannerUserCase.artistPromoWithBanner

    fun onBannerClick() {
        // The channel is looked up at tap time; with no active channel, the event is still logged
        // with an empty name.
        val channelName = activeLiveContentUseCase.channel?.name ?: ""
        logAnalyticsEvent(AnalyticsEvent.VoiceNoteBannerTapped(channelName))
    }
}
