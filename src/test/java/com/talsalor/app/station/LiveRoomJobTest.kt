package com.talsalor.app.station

import android.content.Intent
import com.talsalor.app.TalsalorApplication
import com.talsalor.app.host.AppHost
import com.talsalor.app.station.service.LiveContentPlaybackService.Action
import com.talsalor.app.station.viewmodel.LiveContentViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/**
 * The room sends its join action to LiveContentPlaybackService, which joins station 10
 * (POST me/station/10/listener); the room's view model then has the station, and the screen its host and chat.
 * A rejoin (as on a socket reconnect) joins again on the server; Stop leaves and clears the room.
 */
@RunWith(AppHost.Runner::class)
@Config(application = TalsalorApplication::class)
class LiveRoomJobTest {
    @Test
    fun joinShowsTheRoomRejoinAndStopLeaveIt() {
        val room = LiveRoom(10)
        assertEquals(Action.JoinStationViaId(10), room.joinCommand.getParcelableExtra("action", Action::class.java))
        val state = room.viewModel(LiveContentViewModel::class.java).uiState
        room.waitFor { state.value.liveContent != null && !state.value.isLoading }
        assertEquals(10L, state.value.liveContent?.station?.id)
        assertEquals("ben", state.value.liveContent?.station?.owner?.name)
        room.waitFor { AppHost.shownTexts(room.activity.window.decorView).containsAll(listOf("ben", "hello room")) }
        assertTrue("\"handle\":\"ana\"" in room.send("/station/10/listener"))

        room.send("/me/station/10/listener", "DELETE") // the server lost her, as after a socket drop
        room.service.onStartCommand(Intent().putExtra("action", Action.Rejoin), 0, 3)
        room.waitFor { "\"handle\":\"ana\"" in room.send("/station/10/listener") }

        room.service.onStartCommand(Intent().putExtra("action", Action.Stop), 0, 4)
        room.waitFor { state.value.liveContent == null }
        assertFalse("\"handle\":\"ana\"" in room.send("/station/10/listener"))
    }
}
