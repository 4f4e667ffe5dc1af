package com.talsalor.app.agora

import com.talsalor.app.util.Lumber

import io.agora.rtc2.RtcEngine

import java.nio.ByteBuffer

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
    val buf = buffer.duplicate()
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
