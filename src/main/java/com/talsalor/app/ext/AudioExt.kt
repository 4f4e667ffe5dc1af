/*
 * Decides whether an audio frame is loud enough to count as audible, judged by its peak sample
 * amplitude.
 */
package com.talsalor.app.ext

import com.brameren.media.audio.android.AndroidAudioFrame
import kotlin.math.abs

val AndroidAudioFrame.isAudible: Boolean
    get() {
        val peakAmplitude = maxOf(
            audioSamples.maxOrNull()?.toFloat() ?: 0f,
            abs(audioSamples.minOrNull()?.toFloat() ?: 0f)
        )
        // The peak is scaled by the largest 16-bit sample value. For example, a peak of 1638 gives
        // about 0.04999, which is not audible. An empty frame gives 0.
        return (peakAmplitude / 32767f) >= 0.05
    }
