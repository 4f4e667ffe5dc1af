/*
 * Wraps an injected singleton ExoPlayer so suspend callers can play, stop, mute and release audio
 * from any coroutine. Every player call is moved onto the main dispatcher, because ExoPlayer
 * expects to be used from a single application thread. The play, stop and release methods log and
 * swallow failures but rethrow cancellation. The mute, unMute and getProgress methods let
 * exceptions reach the caller.
 */
package com.talsalor.app.shared.audio_player

import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.ExoPlayer
import com.talsalor.app.util.Lumber
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@Singleton
class AudioPlayer @Inject constructor(
    @Named("audio_player") private val exoPlayer: ExoPlayer
) {

    suspend fun play(uri: String) {
        // Failures are logged and swallowed; only cancellation reaches the caller.
        try {
            withContext(Dispatchers.Main) {
                // A playing item is stopped before the new one replaces it, and setMediaItem,
                // prepare and play must then run in that order.
                if (exoPlayer.isPlaying) {
                    Lumber.i("play: stopping first")
                    exoPlayer.stop()
                }
                exoPlayer.setMediaItem(MediaItem.fromUri(uri))
                exoPlayer.prepare()
                exoPlayer.play()
            }
            Lumber.i("ExoPlayer playing artist promo: $uri")
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Lumber.e("ExoPlayer Failed to play artist promo: $uri with exception $e")
        }
    }

    suspend fun stop() {
        try {
            withContext(Dispatchers.Main) {
                if (exoPlayer.isPlaying) {
                    exoPlayer.stop()
                }
                // Clearing the items leaves the player reusable, unlike release below.
                exoPlayer.clearMediaItems()
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Lumber.e("ExoPlayer failed to stop and release with exception $e")
        }
    }

    suspend fun release() {
        try {
            withContext(Dispatchers.Main) {
                if (exoPlayer.isPlaying) {
                    exoPlayer.stop()
                }
                // After this call the player cannot be used again.
                exoPlayer.release()
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Lumber.e("ExoPlayer failed to release with exception $e")
        }
    }

    suspend fun mute() {
        withContext(Dispatchers.Main) {
            // Volume is a gain from 0 to 1, so 0 silences the output without pausing playback.
            exoPlayer.volume = 0f
        }
    }

    suspend fun unMute() {
        withContext(Dispatchers.Main) {
            exoPlayer.volume = 1f
        }
    }

    // Returns the current position of the player as a fraction of its duration.
    suspend fun getProgress(): Float = withContext(Dispatchers.Main) {
        // For example, a position of 1500 ms over a duration of 6000 ms gives 0.25.
        exoPlayer.currentPosition.toFloat() / exoPlayer.duration
    }
}
