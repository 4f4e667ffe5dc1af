/*
 * Models which single track situation a station shows, as a closed set of cases; only the two
 * playing cases carry a StationTrackUi.
 */
package com.talsalor.app.station.model

import com.talsalor.app.station.model.business.StationTrackUi

sealed class TrackUiState {
    data object Error : TrackUiState()

    data class TrackIsPlaying(val stationTrackUi: StationTrackUi) : TrackUiState()

    data class ReplacementIsPlaying(val stationTrackUi: StationTrackUi) : TrackUiState()

    data object TalkOnly : TrackUiState()

    data object NoMusicPlaying : TrackUiState()

    data object NoMusicServiceConnected : TrackUiState()

    /**
     * The combined no-music and no-service condition is its own case rather than two flags.
     */
    data object NoMusicPlayingNoServiceConnected : TrackUiState()
}
