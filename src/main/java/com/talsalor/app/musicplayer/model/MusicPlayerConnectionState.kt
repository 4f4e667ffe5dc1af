/*
 * Connection status of a music player: connected, disconnected, or an error that carries its
 * throwable.
 */
package com.talsalor.app.musicplayer.model

sealed class MusicPlayerConnectionState {
    data object Connected : MusicPlayerConnectionState()
    data object Disconnected : MusicPlayerConnectionState()
    data class ErrorState(val throwable: Throwable) : MusicPlayerConnectionState()
}
