package com.talsalor.app.musicplayer

import android.content.Intent
import com.talsalor.app.TalsalorApplication
import com.talsalor.app.host.AppHost
import com.talsalor.app.listeninglogs.model.ListeningLogsTrackLog
import com.talsalor.app.listeninglogs.store.ListeningLogsDataStore
import com.talsalor.app.station.LiveRoom
import com.talsalor.app.station.model.TrackUiState
import com.talsalor.app.station.service.LiveContentPlaybackService.Action
import com.talsalor.app.station.viewmodel.TrackViewModel
import java.time.Instant
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/**
 * ben, with Spotify connected, joins ana's station 11, whose queue holds track 503, which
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

    // Catches: the sent-log history keeping its first 1000 logs, so newer sent logs are dropped
    @Test
    fun sentLogHistoryKeepsTheNewestThousand() {
        val music = LiveRoom(11, email = "ben@example.com", password = "password2", spotify = true)
        val logs = List(1200) { i ->
            val start = Instant.ofEpochSecond(1_700_000_000L + 60 * i)
            ListeningLogsTrackLog("USAAA2400001", 501, 11, start, start.plusSeconds(30))
        }
        runBlocking { ListeningLogsDataStore(music.app, music.moshi).updateListeningLogs(logs.toSet()) }

        val reporting = music.service.listeningLogsReportingUseCase
        runBlocking { reporting.uploadAll() } // three heartbeats: 500, 500 and 200 logs
        assertTrue(logs.last() in reporting.sentLogsFlow.value)
        assertFalse(logs.first() in reporting.sentLogsFlow.value)
    }
}
