package com.talsalor.app.likes

import com.talsalor.app.TalsalorApplication
import com.talsalor.app.host.AppHost
import com.talsalor.app.station.LiveRoom
import com.talsalor.app.station.model.TrackUiState
import com.talsalor.app.station.viewmodel.TrackViewModel
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/**
 * In station 10 with Spotify connected, "Night Drive" (track 501) plays; liking it puts it in
 * ana's rotation (POST me/rotation/track) and shows it liked; unliking takes it out (DELETE).
 */
@RunWith(AppHost.Runner::class)
@Config(application = TalsalorApplication::class)
class LikeTrackJobTest {
    @Test
    fun likeAndUnlikeTheCurrentTrack() {
        val music = LiveRoom(10, spotify = true)
        val tracks = music.viewModel(TrackViewModel::class.java)
        val track = music.latest(tracks.trackUiState)
        music.waitFor { (track.get() as? TrackUiState.TrackIsPlaying)?.stationTrackUi?.trackName == "Night Drive" }

        tracks.onLikeButtonClick(true)
        music.waitFor { tracks.trackLikeInfo.value.isLiked && "\"id\":501" in music.send("/me/rotation") }
        tracks.onLikeButtonClick(false)
        music.waitFor { !tracks.trackLikeInfo.value.isLiked }
        assertFalse("\"id\":501" in music.send("/me/rotation"))
    }
}
