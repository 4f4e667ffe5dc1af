/*
 * Groups three injected ExoPlayer instances into an ordered list and releases all of them together
 * once the caller is done.
 */
package com.talsalor.app.launch.landing

import androidx.media3.exoplayer.ExoPlayer
import javax.inject.Inject
import javax.inject.Named

class LandingScreenVideoManager @Inject constructor(
    @Named("intro1") private val exoPlayer0: ExoPlayer,
    @Named("intro2") private val exoPlayer1: ExoPlayer,
    @Named("intro3") private val exoPlayer2: ExoPlayer,
) {

    /**
     * Order is fixed: intro1, intro2, intro3.
     */
    val videoList = listOf(exoPlayer0, exoPlayer1, exoPlayer2)

    fun releaseResources() {
        exoPlayer0.release()
        exoPlayer1.release()
        exoPlayer2.release()
    }
}
