/*
 * Shows an injected ExoPlayer in a PlayerView without playback controls and reports when the video
 * finishes. A listener tied to the current player instance calls onVideoEnded once playback
 * reaches STATE_ENDED. The listener is removed when the player argument changes or the composable
 * leaves composition. After each composition, playback jumps back to the default position and
 * starts.
 */
package com.talsalor.app.launch.landing.composables

import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.viewinterop.AndroidView
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView

@Composable
fun LandingScreenVideo(
    exoPlayer: ExoPlayer,
    onVideoEnded: () -> Unit
) {
    BoxWithConstraints {
        // The factory runs only when the view is first created and there is no update block, so
        // the PlayerView keeps the player it received first.
        AndroidView(factory = {
            PlayerView(it).apply {
                useController = false
                player = exoPlayer
            }
        })
        // Keying on exoPlayer means a different player instance gets a fresh listener, and
        // onDispose removes the old one first.
        DisposableEffect(key1 = exoPlayer) {
            val listener = object : Player.Listener {
                override fun onPlaybackStateChanged(playbackState: Int) {
                    super.onPlaybackStateChanged(playbackState)
                    if (playbackState == Player.STATE_ENDED) {
                        onVideoEnded()
                    }
                }
            }
            exoPlayer.addListener(listener)
            onDispose { exoPlayer.removeListener(listener) }
        }
    }
    // Restart playback from the beginning after every successful composition
    SideEffect {
        exoPlayer.seekToDefaultPosition()
        exoPlayer.play()
    }
}
