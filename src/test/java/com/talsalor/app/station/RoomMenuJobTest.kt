package com.talsalor.app.station

import com.talsalor.app.TalsalorApplication
import com.talsalor.app.host.AppHost
import com.talsalor.app.station.viewmodel.StationOverflowMenuViewModel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/**
 * In station 10, the overflow menu follows and unfollows the host (ben, id 2) on the server,
 * shares the station (POST share/station: a link), and offers a track request, the station being on
 * air (live, with a broadcast); with no music service connected the request opens the connect sheet
 * instead of the search.
 */
@RunWith(AppHost.Runner::class)
@Config(application = TalsalorApplication::class)
class RoomMenuJobTest {
    @Test
    fun followShareAndRequestTrack() {
        val room = LiveRoom(10)
        val menu = room.viewModel(StationOverflowMenuViewModel::class.java)
        menu.onStationMenuOpen()
        room.waitFor { menu.stationOverflowState.value.account != null }
        assertEquals(2L, menu.stationOverflowState.value.account?.id)

        menu.onUnfollowClick(2, "ben")
        room.waitFor { !menu.stationOverflowState.value.followState.isLoading }
        assertFalse(menu.stationOverflowState.value.followState.value)
        assertFalse("\"2\"" in room.send("/me/follow/account/all"))
        menu.onFollowClick(2, "ben")
        room.waitFor { menu.stationOverflowState.value.followState.value }
        assertTrue("\"2\"" in room.send("/me/follow/account/all"))

        menu.onShareClick()
        room.waitFor { menu.shareState.value.share != null }
        assertTrue(menu.shareState.value.share!!.url.startsWith("https://share.talsalor.com/"))

        assertTrue(runBlocking { menu.requestTrackState.first() }.showButton)
        menu.onRequestTrackClick(isToggled = false)
        room.waitFor { menu.showMusicServiceConnect.value != null }
        assertEquals(null, menu.requestSong.value)
    }
}
