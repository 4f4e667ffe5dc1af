package com.talsalor.app.player.provider.spotify

import com.spotify.sdk.android.player.AudioController

const val BroadcastDuck = 0.25f

/**
 * Receives the Spotify player's audio output; while ducked it plays at [BroadcastDuck].
 */
class SpotifyAudioController : AudioController {

    private var ducked = false

    val volume get() = if (ducked) BroadcastDuck else 1f

    fun isDucked() = ducked

    fun duck() {
        ducked = true
    }

    fun unduck() {
        ducked = false
    }
}
