/*
 * Typed playback status of a music player, separating normal states from play and pause failures,
 * which carry an optional message, and from the case where no player instance exists.
 */
package com.talsalor.app.musicplayer.model

sealed class MusicPlayerPlaybackState {
    data object Playing : MusicPlayerPlaybackState()
    data object Paused : MusicPlayerPlaybackState()
    data class PlayError(val error: String?) : MusicPlayerPlaybackState()
    data class PauseError(val error: String?) : MusicPlayerPlaybackState()
    data object NotStarted : MusicPlayerPlaybackState()
    data class SwitchingTracks(val isTrackStart: Boolean) : MusicPlayerPlaybackState()
    data object MusicPlayerNullError : MusicPlayerPlaybackState()
}
