/*
 * Adapts a SpotifyPlayer to the calls used by the playback code. It reorders arguments to the
 * SDK's callback-first signatures. Its properties read the player on every access, so no value is
 * cached. Callback registration, equality and hashing all delegate to the wrapped player.
 */
package com.talsalor.app.spotify.natiive.playback

import com.spotify.sdk.android.player.ConnectionStateCallback
import com.spotify.sdk.android.player.Metadata
import com.spotify.sdk.android.player.PlaybackState
import com.spotify.sdk.android.player.Player
import com.spotify.sdk.android.player.SpotifyPlayer

// Thin wrapper around the Spotify SDK player
class SpotifyNativeSDKWrapper(private val player: SpotifyPlayer) {
    val isLoggedIn: Boolean
        get() = player.isLoggedIn
    val playbackState: PlaybackState?
        get() = player.playbackState
    val isInitialized: Boolean
        get() = player.isInitialized
    val isShutdown: Boolean
        get() = player.isShutdown
    val isTerminated: Boolean
        get() = player.isTerminated
    val metadata: Metadata?
        get() = player.metadata

    fun login(token: String) = player.login(token)

    /**
     * The offset is in milliseconds, as SpotifyNativePlayer passes it; the SDK takes the callback
     * before the offset.
     */
    fun seek(offset: Int, callback: Player.OperationCallback) = player.seekToPosition(callback, offset)

    /**
     * The callback goes first and the offset last, with a fixed 0 as the third argument.
     */
    fun play(uri: String, offset: Int, callback: Player.OperationCallback) = player.playUri(callback, uri, 0, offset)

    fun pause(callback: Player.OperationCallback) = player.pause(callback)

    fun addConnectionStateCallback(callback: ConnectionStateCallback?): Boolean = player.addConnectionStateCallback(callback)

    fun removeConnectionStateCallback(callback: ConnectionStateCallback?): Boolean = player.removeConnectionStateCallback(callback)

    fun addNotificationCallback(callback: Player.NotificationCallback?): Boolean = player.addNotificationCallback(callback)

    fun removeNotificationCallback(callback: Player.NotificationCallback?): Boolean = player.removeNotificationCallback(callback)

    /**
     * Uses the player's hash, so wrappers whose players are equal also share a hash code.
     */
    override fun hashCode(): Int = player.hashCode()

    /**
     * True when other is a wrapper of an equal player, or a SpotifyPlayer equal to the wrapped one.
     * hashCode uses the player's hash to match.
     */
    override fun equals(other: Any?): Boolean =
        if (other is SpotifyNativeSDKWrapper) player == other.player else player == other as? SpotifyPlayer
}
