package com.talsalor.app.artist_promo

import com.talsalor.app.artist_promo.api.ArtistPromoApi
import com.talsalor.app.artist_promo.model.business.RedirectToShopProduct
import com.talsalor.app.artist_promo.repo.ArtistPromoRepo
import com.talsalor.app.artist_promo.use_case.ArtistPromoBannerUserCase
import com.talsalor.app.artist_promo.use_case.ArtistPromosUseCase
import com.talsalor.app.artist_promo.use_case.FetchArtistPromoUseCase
import com.talsalor.app.channel.api.ChannelApi
import com.talsalor.app.channel.repository.ChannelRepository
import com.talsalor.app.host.BackendSession
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * J26: joining Ben's Room (promo notes available) loads his voice note from
 * promoNotes/channel/20; it is the voice note to play and gives the chat's promo banner, which
 * leads to the album in the shop. Night Shift has no promo notes, so none is loaded.
 */
@RunWith(RobolectricTestRunner::class)
class ArtistPromoJobTest {
    private val session = BackendSession()
    private val server = session.backend

    @After
    fun stop() = session.close()

    @Test
    fun voiceNoteAndPromoBannerOnJoin() = runBlocking {
        val channels = ChannelRepository(session.api(ChannelApi::class.java))
        val room = channels.joinChannel(20L)!!
        server.takeRequest()
        val fetch = FetchArtistPromoUseCase(ArtistPromoRepo(session.api(ArtistPromoApi::class.java)))
        val promos = ArtistPromosUseCase().apply { setArtistPromos(fetch.fetchArtistPromoIfRequired(room)) }
        assertEquals("/promoNotes/channel/20", server.takeRequest().path)
        assertEquals(12_000L, promos.getVoiceNote(0)!!.data.fileDuration)

        val banner = ArtistPromoBannerUserCase().apply { setBanner(promos.getFirstPromoWithBanner()!!) }
        assertEquals(RedirectToShopProduct(channelId = 20L, productId = 60L), banner.artistPromoWithBanner.value!!.redirectAction)

        assertTrue(fetch.fetchArtistPromoIfRequired(channels.joinChannel(21L)).list.isEmpty())
    }
}
