package com.talsalor.app.musicplayer

import android.content.Intent
import com.talsalor.app.TalsalorApplication
import com.talsalor.app.host.AppHost
import com.talsalor.app.station.LiveRoom
import com.talsalor.app.station.model.TrackUiState
import com.talsalor.app.station.service.LiveContentPlaybackService.Action
import com.talsalor.app.station.viewmodel.TrackViewModel
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/**
 * J11: ben, with Spotify connected, joins ana's station 11, whose queue holds track 503, which
 * Spotify has not. Its substitute (GET station/11/track/503/substitute, track 501 by ISRC) is
 * fetched from Spotify (GET spotify/v1/tracks) and played on the Spotify player; leaving reports
 * the play of 501 (POST me/heartbeat).
 */
@RunWith(AppHost.Runner::class)
@Config(application = TalsalorApplication::class)
class MusicJobTest {
    @Test
    fun unplayableTrackIsReplacedAndItsPlayIsReported() {
        val music = LiveRoom(11, email = "ben@example.com", password = "password2", spotify = true)
        val track = music.latest(music.viewModel(TrackViewModel::class.java).trackUiState)
        music.waitFor { track.get() is TrackUiState.ReplacementIsPlaying }

        music.service.onStartCommand(Intent().putExtra("action", Action.Stop), 0, 2)
        music.waitFor {
            music.service.listeningLogsReportingUseCase.sentLogsFlow.value.any { it.talsalorTrackId == 501L && it.stationId == 11L }
        }
    }
}
