package com.talsalor.app.spotify.natiive.playback

import android.media.AudioTrack
import com.spotify.sdk.android.player.AudioController

/**
 * Very low volume level used when ducking Spotify's output.
 */
const val BroadcastDuck = 0.02125f

// A track counts as invalidated when its state reports a dead-object error.
private fun AudioTrack?.isInvalidated(): Boolean {
    // A null track is not invalidated, since the safe call yields null.
    return this?.state == AudioTrack.ERROR_DEAD_OBJECT
}

/**
 * Receives the Spotify player's audio output; [setVolume] scales it (1 = full volume).
 */
class SpotifyAudioController : AudioController {

    private var audioTrack: AudioTrack? = null

    var volume = 1f
        private set

    fun setVolume(ratio: Float) {
        volume = ratio
        audioTrack?.takeUnless { it.isInvalidated() }?.setVolume(ratio)
    }
}
