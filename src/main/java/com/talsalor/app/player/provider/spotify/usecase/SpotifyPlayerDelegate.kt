/*
 * Receives the Spotify SDK's connection, initialization and playback callbacks and forwards each
 * one to its own relay, so other code can subscribe to them as streams. Null arguments are logged
 * and dropped rather than emitted, except connection messages, which are wrapped in an Optional.
 * Players announced through onInitialized go into a BehaviorRelay. activeSpotifyPlayer scans that
 * relay to detach this delegate's connection and notification callbacks from the outgoing player
 * and attach them to the new one.
 */
package com.talsalor.app.player.provider.spotify.usecase

import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.PublishRelay
import com.spotify.sdk.android.player.ConnectionStateCallback
import com.spotify.sdk.android.player.Error
import com.spotify.sdk.android.player.Player
import com.spotify.sdk.android.player.PlayerEvent
import com.spotify.sdk.android.player.SpotifyPlayer
import com.talsalor.app.shared.rx.accept
import com.talsalor.app.shared.rx.bangBox
import com.talsalor.app.shared.rx.invoke
import com.talsalor.app.shared.util.Optional
import io.reactivex.Observable
import javax.inject.Inject
import timber.log.Timber

/**
 * The SpotifyPlayerDelegate listens for connection, initialization and playback events which are
 * produced by a [SpotifyPlayer] and republishes them through relays.
 */
class SpotifyPlayerDelegate
@Inject
constructor() : ConnectionStateCallback,
                SpotifyPlayer.InitializationObserver,
                Player.NotificationCallback {

    // These relays carry Unit, so subscribers learn only that the event happened, with no payload.
    val logins: PublishRelay<Unit> = bangBox()
    val logouts: PublishRelay<Unit> = bangBox()
    val loginFailures: PublishRelay<Error> = PublishRelay.create()
    val temporaryErrors: PublishRelay<Unit> = bangBox()
    val connectionMessages: PublishRelay<Optional<String>> = PublishRelay.create()
    // As a BehaviorRelay it replays the latest player to each new subscriber. It is private, so
    // only onInitialized feeds it.
    private val spotifyPlayers: BehaviorRelay<Optional<SpotifyPlayer>> = BehaviorRelay.createDefault(Optional.None)
    val generalErrors: PublishRelay<Throwable> = PublishRelay.create()
    val playbackEvents: PublishRelay<PlayerEvent> = PublishRelay.create()
    val playbackErrors: PublishRelay<Error> = PublishRelay.create()

    /**
     * The current player; when it changes, this delegate's callbacks are moved from the previous
     * player to the new one.
     */
    val activeSpotifyPlayer: Observable<Optional<SpotifyPlayer>> =
            spotifyPlayers.scan(Optional.None) { prev: Optional<SpotifyPlayer>, next: Optional<SpotifyPlayer> ->
                when {
                    // When the same player is announced again, or None follows None, the
                    // registrations are left untouched, which avoids adding the callbacks twice.
                    prev.element() == next.element() -> next
                    else -> {
                        // The old player is detached first, so it can no longer push events into
                        // these relays after the switch.
                        when (prev) {
                            is Optional.Some<SpotifyPlayer> -> {
                                prev.element.removeConnectionStateCallback(this)
                                prev.element.removeNotificationCallback(this)
                            }
                            else -> Unit
                        }

                        when (next) {
                            is Optional.Some<SpotifyPlayer> -> {
                                next.element.addConnectionStateCallback(this)
                                next.element.addNotificationCallback(this)
                            }
                            else -> Unit
                        }

                        // The emitted value becomes prev for the next comparison, which is how the
                        // scan remembers which player currently holds the callbacks.
                        next
                    }
                }
            }

    //region ConnectionStateCallback Handlers
    override fun onLoggedIn() {
        Timber.i("Spotify Logged In")
        logins.invoke()
    }

    override fun onLoggedOut() {
        Timber.i("Spotify Logged Out")
        logouts.invoke()
    }

    override fun onLoginFailed(e: Error?) {
        Timber.e("Spotify Login Failed.  $e")
        when  {
            // A null Error has nothing to put into loginFailures, so it is only logged.
            e == null -> Timber.w("Spotify Login Failure without Error Object")
            else -> loginFailures.accept(e)
        }
    }

    override fun onTemporaryError() {
        Timber.e("Spotify Reported Temporary Error")
        temporaryErrors.invoke()
    }

    override fun onConnectionMessage(message: String?) {
        Timber.i("Spotify Connection Message: $message")
        // Unlike the other handlers, a null message is still emitted, as None.
        connectionMessages.accept(Optional.create(message))
    }
    //endregion

    //region InitializationObserver Handlers
    override fun onInitialized(player: SpotifyPlayer?) {
        Timber.i("Spotify Player Ready")
        if (player != null) {
            spotifyPlayers.accept(player)
        }
    }

    override fun onError(e: Throwable?) {
        Timber.e("Spotify Player Error: $e")
        if (e != null) {
            generalErrors.accept(e)
        }
    }
    //endregion

    //region Playback Handlers
    override fun onPlaybackEvent(event: PlayerEvent?) {
        Timber.i("Spotify Playback Event $event")
        if (event != null) {
            playbackEvents.accept(event)
        }
    }

    override fun onPlaybackError(e: Error?) {
        Timber.e("Spotify Playback Error $e")
        if (e != null) {
            playbackErrors.accept(e)
        }
    }
    //endregion

}
