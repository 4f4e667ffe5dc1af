/*
 * Tests streaming parties from two sides: the live room of station 12, and the toModel mapper
 * applied to hand-built responses. In the room, StreamingPartyViewModel and ChatBannerViewModel
 * come from the same activity, but each holds its own state, so each flow is waited on separately.
 * Sharing goes through ChatBannerViewModel and shows up as a chooser activity started on the
 * application.
 */
package com.talsalor.app.streaming_party

import android.content.Intent
import com.talsalor.app.R
import com.talsalor.app.TalsalorApplication
import com.talsalor.app.chat_banner.view_model.ChatBannerViewModel
import com.talsalor.app.host.AppHost
import com.talsalor.app.station.LiveRoom
import com.talsalor.app.streaming_party.mapper.toModel
import com.talsalor.app.streaming_party.model.business.StreamingPartyBanner
import com.talsalor.app.streaming_party.model.response.ContentConfigurationResponse
import com.talsalor.app.streaming_party.model.response.StreamingPartyConfigResponse
import com.talsalor.app.streaming_party.model.response.StreamingPartyResponse
import com.talsalor.app.streaming_party.view_model.StreamingPartyViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Station 12 holds streaming party 90 (598 of 600 streams) and no release party. On join the
 * chat's banner is the party's, at 598, and the detail sheet opens and closes with the goal-unmet texts;
 * the banner's share asks the server for a link (POST share/streamingParty) and offers it in the chooser. Reaching the goal
 * exactly switches a party to its goal-met texts.
 */
@RunWith(AppHost.Runner::class)
@Config(application = TalsalorApplication::class)
class StreamingPartyJobTest {
    @Test
    fun bannerDetailSheetAndShare() {
        val room = LiveRoom(12)
        val party = room.viewModel(StreamingPartyViewModel::class.java)
        val banners = room.viewModel(ChatBannerViewModel::class.java)
        // Before the party loads, chatBanner can be null or another banner type, so the test waits
        // for the Status subtype.
        room.waitFor { banners.chatBanner.value?.banner is StreamingPartyBanner.Status }
        assertEquals(598L, (banners.chatBanner.value!!.banner as StreamingPartyBanner.Status).streamingParty.streamCount)

        party.showDetailSheet()
        // The flag is read right after the call, with no wait, so opening is immediate; closing
        // below is waited for.
        assertTrue(party.showDetailSheet.value)
        // 598 streams against a goal of 600 is below the goal, so these are the goal-unmet texts.
        val texts = party.streamingParty.value!!.contentConfiguration
        assertEquals(listOf("Stream Roads 600 times", "Every stream in the room counts", "Counts update every few minutes", "streams of 600"),
            listOf(texts.detailSheetTitle, texts.detailSheetDescription, texts.detailSheetFooter, texts.statusBarText))
        party.onDismissDetailSheet()
        room.waitFor { !party.showDetailSheet.value }

        banners.onStreamingPartyShareClick(90)
        var chooser: Intent? = null
        // The also block stores the started activity and returns it non-null, which ends the wait
        // and captures the chooser in one step.
        room.waitFor { shadowOf(room.app).nextStartedActivity?.also { chooser = it } != null }
        assertEquals(room.app.getString(R.string.streaming_party_share), chooser!!.getCharSequenceExtra(Intent.EXTRA_TITLE).toString())
        // The chooser wraps the share intent in EXTRA_INTENT, and the link is that inner intent's
        // EXTRA_TEXT.
        val link = chooser!!.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!.getStringExtra(Intent.EXTRA_TEXT)!!
        assertTrue(link.startsWith("https://share.talsalor.com/"))

        // Builds a config where only the title field is set; the other three are null.
        val config = { title: String -> StreamingPartyConfigResponse(null, title, null, null) }
        // 600 streams against a goal of 600 meets the goal exactly, so the "met" config is the one
        // that should be chosen.
        val atGoal = StreamingPartyResponse("streaming_party", 600, 600, ContentConfigurationResponse(config("met"), config("unmet")), 90)
        assertEquals("met", atGoal.toModel()!!.contentConfiguration.detailSheetTitle)
        // With the id removed, toModel returns null, so a response without an id yields no party.
        assertNull(atGoal.copy(id = null).toModel())
    }
}
