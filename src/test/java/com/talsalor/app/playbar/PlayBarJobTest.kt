package com.talsalor.app.playbar

import com.talsalor.app.TalsalorApplication
import com.talsalor.app.host.AppHost
import com.talsalor.app.host.SignedInHome
import com.talsalor.app.playbar.viewmodel.PlayBarViewModel
import com.talsalor.app.station.LiveRoom
import com.talsalor.app.station.service.LiveContentPlaybackService.Action
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/**
 * While ana is in station 10, the play bar shows it; its mute sends Pause to the playback
 * service, and the X that home's bar shows sends Stop, which leaves the station on the server and empties the bar.
 */
@RunWith(AppHost.Runner::class)
@Config(application = TalsalorApplication::class)
class PlayBarJobTest {
    @Test
    fun barMutesAndExits() {
        val room = LiveRoom(10)
        val bar = room.viewModel(PlayBarViewModel::class.java)
        room.waitFor { bar.uiState.value.liveContent?.id == 10L }

        bar.onMuteClick(isMuted = false)
        assertEquals(Action.Pause, room.nextCommand().getParcelableExtra("action", Action::class.java))
        SignedInHome(room.user).click("Close")
        room.deliverNextCommand()
        room.waitFor { bar.uiState.value.liveContent == null }
        assertFalse("\"handle\":\"ana\"" in room.send("/station/10/listener"))
    }
}
