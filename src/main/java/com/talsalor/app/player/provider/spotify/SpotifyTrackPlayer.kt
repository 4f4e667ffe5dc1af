/*
 * Drives Spotify SDK playback behind the MusicPlayer interface. At construction it wires several
 * Rx streams. Restart requests and client id changes rebuild the SDK player with a fresh
 * SpotifyAudioController, and new access tokens or new players trigger a login. The delegate's
 * active player is mirrored into player, and logouts or login failures clear it. play, pause and
 * seek wrap the SDK's callback-based operations in Completables, and play waits for a logged-in
 * player when none is ready.
 */
package com.talsalor.app.player.provider.spotify

import com.spotify.sdk.android.player.Player
import com.spotify.sdk.android.player.SpotifyPlayer
import android.media.AudioManager
import com.jakewharton.rxrelay2.PublishRelay
import com.spotify.sdk.android.player.Error
import com.spotify.sdk.android.player.Spotify
import com.talsalor.app.player.LogAudioStatus
import com.talsalor.app.player.provider.MusicPlayer
import com.talsalor.app.player.provider.PlaybackError
import com.talsalor.app.player.provider.spotify.store.SpotifyAuthStore
import com.talsalor.app.player.provider.spotify.usecase.RefreshSpotifyAuthorization
import com.talsalor.app.player.provider.spotify.usecase.SpotifyPlayerDelegate
import com.talsalor.app.shared.errorReporting
import com.talsalor.app.shared.model.Track
import com.talsalor.app.shared.rx.pairWithLatest
import com.talsalor.app.shared.rx.filterElements
import io.reactivex.Completable
import io.reactivex.rxkotlin.Observables
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Singleton
import timber.log.Timber

/**
 * Wraps playUri so the callback comes last and a trailing callback { } block can be passed.
 */
fun SpotifyPlayer.play(uri: String, offset: Int, callback: Player.OperationCallback) {
  playUri(callback, uri, 0, offset)
}

fun SpotifyPlayer.seek(offset: Int, callback: Player.OperationCallback) {
  seekToPosition(callback, offset)
}

/**
 * Runs the block with a new helper as receiver, so onSuccess { } and onError { } inside it call
 * the listener-setting overloads and register the handlers before the SDK receives the callback.
 */
fun callback(onSuccess: OperationCallbackHelper.() -> Unit): OperationCallbackHelper {
  return OperationCallbackHelper().apply(onSuccess)
}

@Singleton
class SpotifyTrackPlayer @Inject constructor(
    private val spotifyPlayerProvider: SpotifyPlayerProvider,
    private val audioManager: AudioManager,
    private val logAudioStatus: LogAudioStatus,
    private val spotifyAuthStore: SpotifyAuthStore,
    private val delegate: SpotifyPlayerDelegate,
    private val refreshSpotify: RefreshSpotifyAuthorization,
) : MusicPlayer {
    /**
     * Controller of the current SDK player. It is replaced on each rebuild and stays null until a
     * client id arrives, so duck and unduck only reach the current one.
     */
    private var audioController: SpotifyAudioController? = null
    /**
     * Playback state as last confirmed by the SDK callbacks of play and pause; seek leaves it
     * unchanged, and logStatus compares it with the SDK's own state.
     */
    override var isPlaying: Boolean = false
    /**
     * Assigned only from delegate.activeSpotifyPlayer and set to null on rebuild, logout and login
     * failure; play, pause and seek read it once per call.
     */
    var player: SpotifyPlayer? = null

    override val trackPositionMs: Long
        get() = player?.playbackState?.positionMs ?: 0

    
    val serviceIsPlaying: Boolean
        get() = player?.playbackState?.isPlaying == true

    /**
     * Each Unit pushed by restart re-runs the rebuild pipeline, and startWith makes the first
     * build happen without any restart call.
     */
    private val playerRestarts: PublishRelay<Unit> = PublishRelay.create()
    private var playbackErrors: PublishRelay<Error> = PublishRelay.create()
    
    init {
        Timber.d("init: ")
        // Rebuild the player on every restart request or client id change, keeping the duck state.
        playerRestarts.startWith(Unit).switchMap {
            spotifyAuthStore.observeClientId()
        }.subscribe() { clientId ->
            player = null
            val wasDucked = audioController?.isDucked() ?: false
            // Waits up to 10 seconds for the previous player, registered under this object, to be
            // destroyed before the new one is requested.
            Spotify.awaitDestroyPlayer(this, 10, TimeUnit.SECONDS)
            Timber.i("Initializing Player for client")

            val newController = SpotifyAudioController()
            if (wasDucked) newController.duck()
            val newOptions = spotifyPlayerProvider.getBuilder(clientId, newController)
            audioController = newController
            // The result is not stored here; player stays null until the delegate emits the new
            // one on activeSpotifyPlayer.
            Spotify.getPlayer(newOptions, this, delegate)
        }

        // Logs the current player in again whenever a new access token arrives; the pair holds the
        // token first and the player second.
        spotifyAuthStore.observeAccessToken()
            .pairWithLatest(delegate.activeSpotifyPlayer.filterElements())
            .subscribe {
                val player = it.second
                val accessToken = it.first
                player.login(accessToken)
            }

        // The reverse case: each new player is logged in with the latest token. A false return
        // from login is treated as already logged in and is only logged.
        delegate.activeSpotifyPlayer.filterElements()
            .pairWithLatest(spotifyAuthStore.observeAccessToken())
            .subscribe {
                val player = it.first
                val accessToken = it.second
                val shouldLogin = player.login(accessToken)
                if (!shouldLogin) {

                    Timber.i("Recieved new player which is already logged in")
                }
            }

        // Copies every emission's element into player, without the filterElements step that the
        // login streams use.
        delegate.activeSpotifyPlayer.subscribe {
            this.player = it.element()

        }

        // Login failures are mapped to Unit so the two streams can merge; either event drops the
        // player, so later play calls wait for a new logged-in one.
        delegate.logouts.mergeWith(delegate.loginFailures.map { })
            .subscribe {
                player = null
            }
        delegate.loginFailures.mergeWith(delegate.playbackErrors)
            .subscribe {
                // Only bad credentials start a forced authorization refresh, subscribed without
                // handling its result; every error, whether a refresh starts or not, is reported.
                if (it == Error.kSpErrorLoginBadCredentials) {
                    refreshSpotify(true).subscribe()
                }
                errorReporting.report(Exception(it.name), "Spotify SDK error on login: ${it.name}")
            }
    }

    override fun play(track: Track, offset: Long): Completable {
        val player = player
        // A missing or logged-out player delays playback instead of failing. The Completable waits
        // for the first delegate player that reports isLoggedIn, plays on it once, then completes.
        return if (player == null || !player.isLoggedIn) {
            Observables.combineLatest(
                delegate.activeSpotifyPlayer,
                delegate.logins
            ).doOnNext {
                Timber.d("play: spotify connected")
            }.map{
                // combineLatest emits only after both activeSpotifyPlayer and logins have emitted
                // at least once; only the player half is kept.
                it.first
            }.filterElements().filter { it.isLoggedIn }.firstOrError()
                .flatMap{ player -> playActual(player, track, offset).toSingleDefault(Unit)}
                .ignoreElement()
        } else {
            playActual(player, track, offset)
        }
    }

    private fun playActual(player: SpotifyPlayer, track: Track, offset: Long): Completable {
        Timber.i("Playing track: $track, at offset: $offset ms.")

        val uri = track.spotifyUri ?: run {
            Timber.w("Track has no URI.")
            return Completable.error(PlaybackError.NoUriError(null))
        }

        // Set on each play request before the SDK call, even when that call later fails.
        audioManager.isSpeakerphoneOn = true
        return Completable.create { emitter ->

            player.play(uri, offset.toInt(), callback {
                onSuccess {
                    Timber.i("Did play track with URI: ${track.spotifyUri}, at offset: $offset ms.")
                    // isPlaying changes only when the SDK answers, so while a play request is
                    // pending, pause still sees the old value.
                    isPlaying = true
                    emitter.onComplete()
                }
                onError { error ->
                    errorReporting.report(Exception(error.name), "Spotify SDK error on play: [track: ${track.spotifyUri}, error: ${error.name}]")
                    isPlaying = false
                    emitter.onError(PlaybackError.PlayError(error))
                }
            })
        }
    }

    override fun pause(): Completable {
        return Completable.create { emitter ->
            
            if (!isPlaying) {
                Timber.i("Already paused.")
                emitter.onComplete()
                return@create
            }
            
            Timber.i("Pausing track.")
            // The elvis branch runs only when player is null, since pause itself returns Unit, and
            // it fails with NotAuthorizedException.
            this.player?.pause(callback {
                onSuccess {
                    Timber.i("Did pause track.")
                    isPlaying = false
                    emitter.onComplete()
                }
                onError { error ->
                    errorReporting.report(Exception(error.name), "Spotify SDK error on pause: [error: ${error.name}]")
                    // Unlike a play error, a pause error leaves isPlaying true, so a later pause
                    // tries the SDK again.
                    emitter.onError(PlaybackError.PauseError(error))
                }
            }) ?: emitter.onError(NotAuthorizedException())
        }
    }

    override fun seek(toPosition: Long) =
        Completable.create { emitter ->
            Timber.i("Seeking to position: $toPosition.")
            val player = this.player
            // seek checks neither isPlaying nor isLoggedIn; only a null player fails at once.
            if (player == null) {
                emitter.onError(NotAuthorizedException())
            }
            else {
                player.seek(toPosition.toInt(), callback {
                    onSuccess {
                        Timber.i("Did seek track.")
                        emitter.onComplete()
                    }
                    onError { error ->
                        errorReporting.report(Exception(error.name), "Spotify SDK error on seek: [error: ${error.name}]")
                        emitter.onError(PlaybackError.SeekError(error))
                    }
                })
            }
        }

    override fun duck() {
        Timber.d("ducking")
        // Does nothing while audioController is null; once set, the flag is copied onto the next
        // controller at rebuild.
        audioController?.duck()
    }

    override fun unduck() {
        Timber.d("unducking")
        audioController?.unduck()
    }

    override fun restart() {
        Timber.d("restart")
        // Makes the init pipeline clear player, destroy the SDK player and build a new one for the
        // latest client id.
        playerRestarts.accept(Unit)
    }

    /**
     * Each failed check logs a warning followed by a full status dump, so one call can dump
     * several times; a null player fails both the first and the second check.
     */
    override fun logStatus() {
        if (player == null) {
            Timber.w("logStatus: player is null")
            logPlayerStatus()
        }

        // Passes only when a player exists and the SDK's isPlaying equals the local flag.
        val ok = player != null && player?.playbackState?.isPlaying == isPlaying
        if (!ok) {
            Timber.w("logStatus: player should be playing=$isPlaying, status=${player?.playbackState}")
            logPlayerStatus()
        }

        if (isPlaying && trackPositionMs == 0L) {
            Timber.w("logStatus: track should be playing but position is 0")
            logPlayerStatus()
        }

        // Cross-checks with Android's AudioManager that some music stream is actually active.
        if (isPlaying && !audioManager.isMusicActive) {
            Timber.w("logStatus: music is not active for audio manager")
            logPlayerStatus()
        }
    }

    /**
     * Verbose dump of the SDK player's flags, playback state and metadata, followed by the shared
     * audio status log.
     */
    private fun logPlayerStatus() {
        Timber.v(
            """Player Status: isInitialized: ${player?.isInitialized}, 
                    isLoggedIn: ${player?.isLoggedIn}, isShutdown: ${player?.isShutdown}, 
                    isTerminated: ${player?.isTerminated}, should be playing: $isPlaying, 
                    playback state: ${player?.playbackState}, metadata: ${player?.metadata}
             """.trimIndent())
        logAudioStatus.log()
    }

    /**
     * Raised when pause or seek finds no player, which also happens during a rebuild or after a
     * logout.
     */
    class NotAuthorizedException : Exception("Player is not logged in.")
}
