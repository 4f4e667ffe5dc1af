package com.talsalor.app.host

import android.media.AudioTrack
import android.os.SystemClock
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.util.reflector.Direct
import org.robolectric.util.reflector.ForType
import org.robolectric.util.reflector.Reflector.reflector

/**
 * The phone's audio output, which plays what an AudioTrack is given at the track's sample rate: while the track
 * plays, its playback head moves on with the app's clock (SystemClock, which the host's waits advance), up to the
 * frames written; pause holds it, stop and flush put it back to 0, as on Android. (Robolectric's own shadow counts
 * each frame as played once written, so ExoPlayer, which writes ahead, ended a voice note as soon as it was read.)
 * Registered in src/test/resources/robolectric.properties.
 */
@Implements(AudioTrack::class)
class ShadowAudioTrack : org.robolectric.shadows.ShadowAudioTrack() {
    @RealObject
    private lateinit var track: AudioTrack
    private var played = 0L
    private var since = 0L

    /** The head is at [frames] now, and moves on from there while the track plays. */
    private fun hold(frames: Long) {
        played = frames
        since = SystemClock.uptimeMillis()
    }

    private fun head(): Long {
        if (track.playState != AudioTrack.PLAYSTATE_PLAYING) return played
        val head = played + (SystemClock.uptimeMillis() - since) * track.sampleRate / 1000
        val written = super.getPlaybackHeadPosition().toLong()
        // Out of data, the head waits where it ends, and goes on from there when more is written.
        return if (head < written) head else written.also { hold(it) }
    }

    @Implementation
    override fun getPlaybackHeadPosition(): Int = head().toInt()

    @Implementation
    override fun play() {
        val at = head()
        super.play()
        hold(at)
    }

    @Implementation
    protected fun pause() {
        hold(head())
        reflector(TrackReflector::class.java, track).pause()
    }

    @Implementation
    protected fun stop() {
        reflector(TrackReflector::class.java, track).stop()
        hold(0)
    }

    @Implementation
    override fun flush() {
        super.flush()
        hold(0)
    }

    @ForType(AudioTrack::class)
    interface TrackReflector {
        @Direct
        fun pause()

        @Direct
        fun stop()
    }
}
