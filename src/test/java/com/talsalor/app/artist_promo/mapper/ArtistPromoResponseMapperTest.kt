/*
 * Checks how artist promo responses map to models. Redirect data becomes a shop-product action, a
 * bare redirect URL becomes a browser action, and a response without audio maps to null. The data
 * helper fixes the audio, duration, waveform and image fields, so each test changes only the
 * redirect fields or the audio URL.
 */
package com.talsalor.app.artist_promo.mapper

import com.talsalor.app.artist_promo.model.business.RedirectToBrowser
import com.talsalor.app.artist_promo.model.business.RedirectToShopProduct
import com.talsalor.app.artist_promo.model.response.ArtistPromoDataResponse
import com.talsalor.app.artist_promo.model.response.ArtistPromoParamsResponse
import com.talsalor.app.artist_promo.model.response.ArtistPromoRedirectResponse
import com.talsalor.app.artist_promo.model.response.ArtistPromoResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class ArtistPromoResponseMapperTest {
    /**
     * The 12_000L duration and the waveform 1, 2, 3 set here are the values the first test expects
     * back from toUiState.
     */
    private fun data(redirectUrl: String? = null, redirectData: ArtistPromoRedirectResponse? = null) =
        ArtistPromoDataResponse("https://a/voice.mp3", 12_000L, listOf(1, 2, 3), "https://a/thumb", "https://a/banner", redirectUrl, redirectData)

    @Test
    fun voiceNoteWithShopRedirectGivesPromoAndBanner() {
        // productId is taken from the redirect's 55 and channelId from the params' 9, giving
        // RedirectToShopProduct(channelId = 9, productId = 55).
        val redirect = ArtistPromoRedirectResponse("product", 55L, ArtistPromoParamsResponse(9L, null, null))
        val promo = ArtistPromoResponse(1L, "voice_note", data(redirectData = redirect)).toModel()!!

        assertEquals("voice_note", promo.promoNoteType)
        assertEquals(RedirectToShopProduct(channelId = 9L, productId = 55L), promo.data.redirectAction)
        assertEquals("https://a/banner", promo.data.asPromoBanner()?.bannerUrl)
        val playing = promo.toUiState(startTime = 1_000L, userInitiated = true)
        assertEquals(12_000L, playing.duration)
        assertEquals(listOf(1, 2, 3), playing.weightedWaveform)
    }

    @Test
    fun plainRedirectUrlOpensTheBrowser() {
        // With no redirect data, the plain redirectUrl alone produces RedirectToBrowser with that
        // URL.
        val promo = ArtistPromoResponse(2L, "voice_note", data(redirectUrl = "https://shop")).toModel()!!
        assertEquals(RedirectToBrowser("https://shop"), promo.data.redirectAction)
    }

    @Test
    fun promoWithoutAudioIsDropped() {
        // Only audioUrl is cleared, so the null result comes from the missing audio alone.
        val noAudio = data().copy(audioUrl = null)
        assertNull(ArtistPromoResponse(3L, "voice_note", noAudio).toModel())
    }
}
