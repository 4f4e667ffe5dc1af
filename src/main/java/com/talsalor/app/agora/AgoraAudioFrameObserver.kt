package com.talsalor.app.agora

import com.talsalor.app.util.Lumber

import io.agora.rtc2.Constants
import io.agora.rtc2.IAudioFrameObserver
import io.agora.rtc2.RtcEngine
import io.agora.rtc2.audio.AudioParams

import java.nio.ByteBuffer
import java.nio.ByteOrder

import kotlin.math.sqrt
import kotlin.sequences.sequence

import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

fun createAudioFrameFlow(
    rtcEngine: RtcEngine
): Flow<AudioFrameEvent> =
    callbackFlow {
        // trySend never blocks the SDK thread; its result is ignored, so a frame is dropped when
        // the channel is full.
        val listener = AgoraAudioFrameObserver { frame ->
            trySend(frame)
        }

        rtcEngine.registerAudioFrameObserver(listener)

        awaitClose {
            Lumber.i("audioFrameFlow: close")
            rtcEngine.registerAudioFrameObserver(null)
        }
    }

/**
 * Decides whether a frame of audio is "audible" based on a given volume threshold.
 * @param buffer audio to check
 * @param threshold between 0.0-1.0, where 1.0 is max volume to max volume change
 */
fun isAudible(buffer: ByteBuffer?, threshold: Double = 0.5): Boolean {
    buffer ?: return false
    // Defensive copy.
    val buf = buffer.duplicate().order(ByteOrder.LITTLE_ENDIAN)
    buf.rewind()
    // Two bytes per 16-bit sample, and an odd trailing byte is skipped; an empty buffer gives 0/0
    // = NaN, which is never above threshold.
    val sampleCount = buf.remaining() / 2
    val rms = sqrt(
        sequence {
            // hypothesis, all buffers are short buffers
            for (i in 0..<sampleCount) {
                // Scales to -1.0..1.0: -32768 gives -1.0, 16384 gives 0.5.
                val floatValue = buf.short.toDouble() / 32768.0
                yield(floatValue * floatValue)
            }
        }.sum() / sampleCount
    )

    return rms > threshold
}

/**
 * Turns the engine's own recorded frames and each remote user's frames before mixing into
 * [AudioFrameEvent]s for [onFrame]; the frames themselves are left unchanged.
 */
class AgoraAudioFrameObserver(
    private val onFrame: (AudioFrameEvent) -> Unit
) : IAudioFrameObserver {

    override fun onRecordAudioFrame(
        channelId: String?, type: Int, samplesPerChannel: Int, bytesPerSample: Int, channels: Int,
        samplesPerSec: Int, buffer: ByteBuffer?, renderTimeMs: Long, avsyncType: Int
    ): Boolean {
        onFrame(AudioFrameEvent.BroadcastingAudibleFrame(isAudible(buffer)))
        return true
    }

    override fun onPlaybackAudioFrameBeforeMixing(
        channelId: String?, userId: Int, type: Int, samplesPerChannel: Int, bytesPerSample: Int,
        channels: Int, samplesPerSec: Int, buffer: ByteBuffer?, renderTimeMs: Long, avsyncType: Int
    ): Boolean {
        onFrame(AudioFrameEvent.BroadcasterAudibleFrame(userId.toLong(), isAudible(buffer)))
        return true
    }

    override fun onPlaybackAudioFrame(
        channelId: String?, type: Int, samplesPerChannel: Int, bytesPerSample: Int, channels: Int,
        samplesPerSec: Int, buffer: ByteBuffer?, renderTimeMs: Long, avsyncType: Int
    ) = true

    override fun onMixedAudioFrame(
        channelId: String?, type: Int, samplesPerChannel: Int, bytesPerSample: Int, channels: Int,
        samplesPerSec: Int, buffer: ByteBuffer?, renderTimeMs: Long, avsyncType: Int
    ) = true

    override fun onEarMonitoringAudioFrame(
        type: Int, samplesPerChannel: Int, bytesPerSample: Int, channels: Int, samplesPerSec: Int,
        buffer: ByteBuffer?, renderTimeMs: Long, avsyncType: Int
    ) = true

    override fun getObservedAudioFramePosition() =
        Constants.POSITION_RECORD or Constants.POSITION_BEFORE_MIXING

    // Null keeps the parameters set on the engine (setRecordingAudioFrameParameters and
    // setPlaybackAudioFrameBeforeMixingParameters).
    override fun getRecordAudioParams(): AudioParams? = null

    override fun getPlaybackAudioParams(): AudioParams? = null

    override fun getMixedAudioParams(): AudioParams? = null

    override fun getEarMonitoringAudioParams(): AudioParams? = null
}
