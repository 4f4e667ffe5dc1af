/*
 * Implements MusicPlaybackController on top of the Spotify SDK player, passing playback calls to
 * spotifyNativePlayer and volume calls to spotifyAudioController. The SDK player is created
 * lazily: play starts initialization when no player is marked connected, and afterwards reuses the
 * existing one. Client id and access token are read from tokenDataStore each time the player is
 * initialized. markForRestart clears the connected flag so that the next play builds a new player.
 */
package com.talsalor.app.spotify.natiive.playback

import android.content.Context
import com.spotify.sdk.android.player.Config
import com.spotify.sdk.android.player.Spotify
import com.spotify.sdk.android.player.SpotifyPlayer
import com.talsalor.app.musicplayer.MusicPlaybackController
import com.talsalor.app.musicplayer.model.MusicPlayerConnectionState
import com.talsalor.app.musicplayer.model.MusicPlayerPlaybackState
import com.talsalor.app.shared.store.TokenDataStore
import com.talsalor.app.util.Lumber
import dagger.hilt.android.qualifiers.ApplicationContext
import java.time.Duration
import javax.inject.Inject
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.onEach

class SpotifyNativeMusicController @Inject constructor(
    @ApplicationContext private val context: Context,
    private val spotifyAudioController: SpotifyAudioController,
    private val spotifyNativePlayer: SpotifyNativePlayer,
    private val tokenDataStore: TokenDataStore,
) :
    MusicPlaybackController {

    /**
     * Set to true only in onInitialized and back to false only by markForRestart; it selects which
     * branch play takes.
     */
    private var isMusicPlayerConnected = false

    override val isPlaying: Boolean
        get() = spotifyNativePlayer.isPlaying

    override val trackPosition: Duration
        get() = spotifyNativePlayer.trackPosition ?: Duration.ZERO

    override val serviceName: String
        get() = "Spotify"


    override fun play(uri: String, position: Duration): Flow<MusicPlayerPlaybackState> {
        // When connected, playback is paused first, and each emission of the pause flow starts
        // playTrack again, cancelling the previous one.
        return if (isMusicPlayerConnected) {
            spotifyNativePlayer.pause()
                .flatMapLatest { spotifyNativePlayer.playTrack(uri, position) }
        } else {
            initPlayerAndPlayMusic(uri, position)
        }
    }

    override suspend fun seek(duration: Duration) {
        // Suspends only until the seek flow's first emission, then stops collecting it.
        spotifyNativePlayer.seek(duration).first()
    }

    override fun pause(): Flow<MusicPlayerPlaybackState> {
        return spotifyNativePlayer.pause()
    }

    override suspend fun markForRestart() {
        Lumber.i("markForRestart")
        // Only the flag is reset here, so no player is released; the next play call runs
        // initialization again.
        isMusicPlayerConnected = false
    }

    override suspend fun setVolume(reducedRatio: Float) {
        spotifyAudioController.setVolume(reducedRatio)
    }

    override suspend fun tearDown() {
        spotifyNativePlayer.destroy(this)
    }

    override suspend fun getCurrentTrackUri(): String? {
        return spotifyNativePlayer.getCurrentTrack()?.uri
    }

    override suspend fun startLoggingStatus() {
    }

    /**
     * Disconnected and ErrorState values are only logged, so in those cases the returned flow
     * never emits a playback state.
     */
    private fun initPlayerAndPlayMusic(
        uri: String,
        position: Duration
    ) =
        initPlayer().onEach {
            Lumber.i("spotify player init state: $it")
        }.filterIsInstance<MusicPlayerConnectionState.Connected>()
            .flatMapLatest {
                // After Connected arrives, the code waits half a second and then calls play again,
                // which now takes the connected branch.
                delay(0.5.seconds)
                play(uri, position)
            }


    private fun initPlayer(): Flow<MusicPlayerConnectionState> = callbackFlow {
        // The token may be null, and it is passed to login as it is.
        val token = tokenDataStore.getSpotifyAuth()?.accessToken
        val callback = object : SpotifyPlayer.InitializationObserver {
            override fun onInitialized(player: SpotifyPlayer?) {
                if (player != null) {
                    player.login(token)
                    spotifyNativePlayer.onSpotifySdkInitialized(
                        SpotifyNativeSDKWrapper(player)
                    )
                    // The flag is set before Connected is sent, so the play call at the end of
                    // initPlayerAndPlayMusic reuses this player instead of starting initialization
                    // again.
                    isMusicPlayerConnected = true
                    trySend(MusicPlayerConnectionState.Connected)
                } else {
                    trySend(MusicPlayerConnectionState.Disconnected)
                }
            }

            override fun onError(error: Throwable?) {
                trySend(
                    MusicPlayerConnectionState.ErrorState(error ?: Throwable("Unknown Error"))
                )
            }
        }
        // This controller is passed to the SDK together with the player config, and tearDown
        // passes the same instance to destroy.
        Spotify.getPlayer(
            getBuilder(),
            this@SpotifyNativeMusicController,
            callback
        )

        // Keeps the callback flow open until the collector cancels it, because the SDK reports its
        // result through the callback.
        awaitClose()
    }

    private suspend fun getBuilder(): SpotifyPlayer.Builder {
        // The client id may be null when no Spotify auth is stored.
        val clientId = tokenDataStore.getSpotifyAuth()?.clientId
        return SpotifyPlayer.Builder(
            Config(
                context,
                "",
                clientId,
                Config.DeviceType.SMARTPHONE
            )
        )
            .setAudioController(spotifyAudioController)
    }

}
