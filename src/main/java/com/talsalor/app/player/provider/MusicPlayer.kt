package com.talsalor.app.player.provider

import com.talsalor.app.shared.model.Track
import io.reactivex.Completable

/**
 * Playback controls that the delegate routes commands to; positions and offsets are in
 * milliseconds.
 */
interface MusicPlayer {
    /**
     * Lowers the music volume.
     */
    fun duck()

    val trackPositionMs: Long

    val isPlaying: Boolean

    fun logStatus()

    fun pause(): Completable

    /**
     * Plays provided track from specified position.
     */
    fun play(track: Track, offset: Long = 0L): Completable

    fun restart()

    /**
     * Seek current track to the provided position.
     */
    fun seek(toPosition: Long): Completable

    /**
     * Restores the music volume after [duck].
     */
    fun unduck()
}
