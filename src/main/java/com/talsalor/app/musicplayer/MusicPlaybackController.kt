/*
 * Contract for a music player that plays, pauses and seeks tracks, reports playback as flows of
 * state, and exposes volume, position and teardown.
 */
package com.talsalor.app.musicplayer

import com.talsalor.app.musicplayer.model.MusicPlayerPlaybackState
import java.time.Duration
import kotlinx.coroutines.flow.Flow

interface MusicPlaybackController {
    fun play(uri: String, playbackStart: Duration): Flow<MusicPlayerPlaybackState>

    val serviceName: String

    val isPlaying: Boolean

    val trackPosition: Duration

    fun pause(): Flow<MusicPlayerPlaybackState>
    /**
     * MusicDuckingController passes 1 at startup, then ramp values in quarter steps between 0 and
     * 1.
     */
    suspend fun setVolume(reducedRatio: Float)

    suspend fun tearDown()

    /**
     * Marks the current track as needing a restart.
     */
    suspend fun markForRestart()

    suspend fun seek(position: Duration)

    suspend fun getCurrentTrackUri(): String?

    /**
     * Starts logging the playback status.
     */
    suspend fun startLoggingStatus()
}
