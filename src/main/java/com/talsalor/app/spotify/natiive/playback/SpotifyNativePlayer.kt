/*
 * Wraps a Spotify SDK player handed in at runtime and turns its callback-based play, seek and
 * pause into flows of MusicPlayerPlaybackState. onSpotifySdkInitialized must run first, and
 * destroy clears the reference again. While no SDK is set, the getters return false or null, play
 * and seek emit MusicPlayerNullError, and pause emits Paused. Each flow starts its SDK call when
 * collected, sends whatever the callback reports, and stays open until the collector cancels.
 */
package com.talsalor.app.spotify.natiive.playback

import com.spotify.sdk.android.player.ConnectionStateCallback
import com.spotify.sdk.android.player.Error
import com.spotify.sdk.android.player.Metadata
import com.spotify.sdk.android.player.Player
import com.spotify.sdk.android.player.Spotify
import com.talsalor.app.musicplayer.model.MusicPlayerPlaybackState
import com.talsalor.app.util.Lumber
import java.time.Duration
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlin.math.max
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

class SpotifyNativePlayer
@Inject
constructor() {
    // Null until onSpotifySdkInitialized and again after destroy; every member reads it through
    // safe calls.
    private var spotifySDK: SpotifyNativeSDKWrapper? = null

    val isPlaying: Boolean
        get() = spotifySDK?.playbackState?.isPlaying == true

    val isLoggedIn: Boolean
        get() = spotifySDK != null && spotifySDK!!.isLoggedIn

    val trackPosition: Duration?
        get() {
            // Null when there is no SDK or no playback state; for example, a positionMs of 1500
            // gives a 1.5 second Duration.
            val playbackState = spotifySDK?.playbackState ?: return null
            return Duration.ofMillis(playbackState.positionMs)
        }

    fun onSpotifySdkInitialized(spotifyNativePlayer: SpotifyNativeSDKWrapper) {
        spotifySDK = spotifyNativePlayer

        // This callback only logs connection events; login status itself is read on demand through
        // isLoggedIn.
        spotifyNativePlayer.addConnectionStateCallback(object : ConnectionStateCallback {
            override fun onLoggedIn() = Lumber.d("Spotify SDK logged in")

            override fun onLoggedOut() = Lumber.d("Spotify SDK logged out")

            override fun onLoginFailed(error: Error?) = Lumber.d("Spotify SDK login failed with error $error")

            override fun onTemporaryError() = Lumber.d("Spotify SDK temporary error")

            override fun onConnectionMessage(message: String?) = Lumber.d("Spotify SDK connection message: $message")
        })
    }

    @OptIn(ExperimentalCoroutinesApi::class)
    fun playTrack(uri: String, position: Duration): Flow<MusicPlayerPlaybackState> =
        callbackFlow {
            // The SDK is given a start offset of at least 1 ms
            val positionMs = max(position.toMillis().toInt(), 1)

            // The elvis fallback runs when spotifySDK is null, so MusicPlayerNullError is sent at
            // once without calling the SDK.
            spotifySDK?.play(uri,
                positionMs, object : Player.OperationCallback {
                    override fun onSuccess() {
                        // SDK callbacks do not run in a coroutine, so trySend is used; if the send
                        // fails, the value is dropped.
                        trySend(MusicPlayerPlaybackState.Playing)
                    }

                    override fun onError(error: Error?) {
                        trySend(MusicPlayerPlaybackState.PlayError(error.toString()))
                    }
                }) ?: trySend(MusicPlayerPlaybackState.MusicPlayerNullError)

            // Keeps the flow open after the result is sent, so a collector that waits for
            // completion suspends until it cancels.
            awaitClose()
        }

    fun seek(position: Duration): Flow<MusicPlayerPlaybackState> =
        callbackFlow {
            // Unlike playTrack, the position is passed without the 1 ms floor; a zero position is
            // sent as 0.
            spotifySDK?.let {
                it.seek(
                    position.toMillis().toInt(),
                    object : Player.OperationCallback {
                        override fun onSuccess() {
                            trySend(MusicPlayerPlaybackState.Playing)
                        }

                        override fun onError(error: Error?) {
                            trySend(MusicPlayerPlaybackState.PlayError(error.toString()))
                        }
                    }
                )
            } ?: trySend(MusicPlayerPlaybackState.MusicPlayerNullError)

            awaitClose()
        }

    @OptIn(ExperimentalCoroutinesApi::class)
    fun pause(): Flow<MusicPlayerPlaybackState> =
        callbackFlow {
            spotifySDK?.pause(object : Player.OperationCallback {
                override fun onSuccess() {
                    trySend(MusicPlayerPlaybackState.Paused)
                }

                override fun onError(error: Error?) {
                    trySend(MusicPlayerPlaybackState.PauseError(error.toString()))
                }
            }) ?: trySend(MusicPlayerPlaybackState.Paused)

            awaitClose()
        }

    fun destroy(reference: SpotifyNativeMusicController) {
        // Cleared before destroying, so the getters and any new flows see no SDK while the player
        // shuts down.
        spotifySDK = null
        // Waits up to 10 seconds for the SDK to destroy the player registered under reference.
        Spotify.awaitDestroyPlayer(reference, 10, TimeUnit.SECONDS)
    }

    // Null when there is no SDK, no metadata or no current track.
    fun getCurrentTrack(): Metadata.Track? = spotifySDK?.metadata?.currentTrack
}
