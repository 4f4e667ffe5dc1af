/*
 * Derives the station's TrackUiState from the current queue track and two flags. Talk-only wins
 * over everything. Otherwise the music-service connection decides which helper runs, and each
 * helper branches on whether a track is present. When connected, a track with a replacement or a
 * service track is wrapped with the StationTrackUi built by toTrackUi.
 */
package com.talsalor.app.station.mapper

import com.talsalor.app.station.model.TrackUiState
import com.talsalor.app.station.model.TrackUiState.Error
import com.talsalor.app.station.model.TrackUiState.NoMusicPlaying
import com.talsalor.app.station.model.TrackUiState.NoMusicPlayingNoServiceConnected
import com.talsalor.app.station.model.TrackUiState.NoMusicServiceConnected
import com.talsalor.app.station.model.TrackUiState.ReplacementIsPlaying
import com.talsalor.app.station.model.TrackUiState.TalkOnly
import com.talsalor.app.station.model.TrackUiState.TrackIsPlaying
import com.talsalor.app.station.model.business.QueueTrack
import com.talsalor.app.station.model.business.StationTrackUi
import com.talsalor.app.util.Lumber

fun QueueTrack?.toUiState(isMusicServiceConnected: Boolean, isTalkOnly: Boolean): TrackUiState {

    // Checked first, so talk-only returns TalkOnly even with no track or no connection.
    if(isTalkOnly) return TalkOnly

    return if(isMusicServiceConnected) {
        musicServiceConnectedStates(this)
    } else {
        musicServiceNotConnectedStates(this)
    }
}

private fun musicServiceNotConnectedStates(queueTrack: QueueTrack?): TrackUiState {
    // Without a connection, a present track yields only NoMusicServiceConnected, and no track
    // details are built.
    return if(queueTrack != null) {
        NoMusicServiceConnected
    } else {
        NoMusicPlayingNoServiceConnected
    }
}

private fun musicServiceConnectedStates(queueTrack: QueueTrack?): TrackUiState {
    if(queueTrack != null) {
        val trackUi = queueTrack.toTrackUi()
        // Replacement is checked before musicServiceTrack, so a track that has both shows
        // ReplacementIsPlaying.
        return if(queueTrack.replacement != null) {
            ReplacementIsPlaying(trackUi)
        } else if(queueTrack.musicServiceTrack != null) {
            TrackIsPlaying(trackUi)
        } else {
            // Reached when a track has neither a replacement nor a service track. It is logged and
            // reported as Error.
            Lumber.e("track with no info and no replacement $queueTrack")
            Error
        }
    } else {
        return NoMusicPlaying
    }
}

/**
 * Missing service-track names become empty strings. The id, bite count and duration always come
 * from talsalorTrack, with duration converted to milliseconds.
 */
private fun QueueTrack.toTrackUi() = StationTrackUi(
    talsalorTrackId = talsalorTrack.id,
    trackName = musicServiceTrack?.trackName ?: "",
    artistName = musicServiceTrack?.artistName ?: "",
    trackImage = musicServiceTrack?.trackThumbnail,
    likeCount = talsalorTrack.biteCount,
    musicPlayerName = musicPlayerType.displayName,
    startTime = startTime.toEpochMilli(),
    duration = talsalorTrack.duration.toMillis()
)
