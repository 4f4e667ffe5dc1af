package com.talsalor.app.artist_promo

import android.content.Intent
import android.os.SystemClock
import com.talsalor.app.TalsalorApplication
import com.talsalor.app.artist_promo.api.ArtistPromoApi
import com.talsalor.app.artist_promo.model.business.RedirectToShopProduct
import com.talsalor.app.artist_promo.repo.ArtistPromoRepo
import com.talsalor.app.artist_promo.use_case.FetchArtistPromoUseCase
import com.talsalor.app.artist_promo.view_model.ArtistPromoBannerViewModel
import com.talsalor.app.channel.api.ChannelApi
import com.talsalor.app.channel.repository.ChannelRepository
import com.talsalor.app.host.AppHost
import com.talsalor.app.host.BackendSession
import com.talsalor.app.station.LiveRoom
import com.talsalor.app.station.service.LiveContentPlaybackService.Action
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/**
 * Joining Ben's Room (station 10; promo notes available) loads his voice note from promoNotes/channel/20,
 * which the room offers with its button (ben is talking, so it does not play by itself); a tap plays it and
 * shows its banner in the chat while it plays (12 s), which leads to the album in the shop. Night Shift has no
 * promo notes, so none is loaded. A voice-note link to a channel that cannot be joined plays no voice note.
 */
@RunWith(AppHost.Runner::class)
@Config(application = TalsalorApplication::class)
class ArtistPromoJobTest {
    @Test
    fun roomOffersItsVoiceNoteAndItsBanner() {
        val room = LiveRoom(10)
        val shown = { AppHost.shownTexts(room.activity.window.decorView) }
        room.waitFor { "audio" in shown() }
        room.user.click(room.activity, "audio")
        room.deliverNextCommand()
        room.waitFor { "artist promo banner" in shown() }
        val banner = room.viewModel(ArtistPromoBannerViewModel::class.java).artistPromoBanner.value
        assertEquals(RedirectToShopProduct(channelId = 20L, productId = 60L), banner?.redirectAction)
        // The note lasts 12 s: 3 s in, it still plays, and its banner still shows.
        val played = SystemClock.uptimeMillis()
        room.waitFor { SystemClock.uptimeMillis() - played >= 3000 }
        assertTrue("artist promo banner" in shown())
    }

    /** A voice-note link to channel 999 (no such channel: its join fails) leaves Ben's voice note unplayed, so no banner. */
    @Test
    fun failedVoiceNoteLinkPlaysNoVoiceNote() {
        val room = LiveRoom(10)
        room.waitFor { "audio" in AppHost.shownTexts(room.activity.window.decorView) }
        val banner = room.viewModel(ArtistPromoBannerViewModel::class.java).artistPromoBanner
        assertNull(banner.value)
        room.service.onStartCommand(Intent().putExtra("action", Action.JoinViaVoiceNote(999, 0)), 0, 2)
        room.waitFor { room.service.activeLiveContentUseCase.uiState.value.error != null }
        val failed = SystemClock.uptimeMillis()
        room.waitFor { SystemClock.uptimeMillis() - failed >= 1000 }
        assertNull(banner.value)
    }

    @Test
    fun channelWithoutPromoNotesLoadsNone() = runBlocking {
        BackendSession().use { session ->
            val fetch = FetchArtistPromoUseCase(ArtistPromoRepo(session.api(ArtistPromoApi::class.java)))
            assertTrue(fetch.fetchArtistPromoIfRequired(ChannelRepository(session.api(ChannelApi::class.java)).joinChannel(21L)).list.isEmpty())
        }
    }
}
