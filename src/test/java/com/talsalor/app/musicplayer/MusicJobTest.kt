package com.talsalor.app.musicplayer

import com.talsalor.app.TalsalorApplication
import com.talsalor.app.host.AppHost
import com.talsalor.app.station.model.TrackUiState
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
        val music = MusicRoom("ben@example.com", "password2", 11)
        val track = music.latest(music.viewModel<TrackViewModel>().trackUiState)
        music.waitFor { track.get() is TrackUiState.ReplacementIsPlaying }

        music.stop()
        music.waitFor {
            music.service.listeningLogsReportingUseCase.sentLogsFlow.value.any { it.talsalorTrackId == 501L && it.stationId == 11L }
        }
    }
}
