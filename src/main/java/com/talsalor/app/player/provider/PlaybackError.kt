/*
 * Playback failures that keep the SDK error, if any; each subclass fixes a message prefix, and the
 * exception message appends the error's text to it.
 */
package com.talsalor.app.player.provider

import com.spotify.sdk.android.player.Error

sealed class PlaybackError(
    val error: Error?,
    message: String,
) : Exception(message + error) {

    /**
     * Only case allowing a null error.
     */
    class NoUriError(error: Error?) : PlaybackError(error, "No uri for track")

    class PlayError(error: Error) : PlaybackError(error, "Could not play track: ")

    class PauseError(error: Error) : PlaybackError(error, "Could not pause track: ")

    class ResumeError(error: Error) : PlaybackError(error, "Could not resume track: ")

    class SeekError(error: Error) : PlaybackError(error, "Could not seek in track: ")
}
