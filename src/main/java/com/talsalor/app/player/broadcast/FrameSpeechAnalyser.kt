/*
 * Inspects each audio frame of a broadcast stream to decide whether that stream's host is
 * speaking, and records changes in HostSpeechStore. The per-stream last-speech time in
 * speechTimestamps keeps the state steady: Speaking is set on the first loud frame, and Idle only
 * after a quiet gap.
 */
package com.talsalor.app.player.broadcast

import com.brameren.media.audio.android.AndroidAudioFrame
import com.brameren.pcast.FrameNotification
import com.brameren.pcast.android.AndroidReadAudioFrameCallback
import com.talsalor.app.shared.model.Broadcaster
import com.talsalor.app.station.hosts.model.SpeechState
import com.talsalor.app.station.hosts.store.HostSpeechStore
import javax.inject.Inject
import kotlin.math.abs

class FrameSpeechAnalyser @Inject constructor(
    private val hostSpeechStore: HostSpeechStore
) {
    /**
     * Holds an entry only while a stream counts as speaking; the value is the time of its most
     * recent loud frame.
     */
    private val speechTimestamps = mutableMapOf<Broadcaster.StreamId, Long>()

    fun onFrame(streamId: Broadcaster.StreamId, frameNotification: FrameNotification) {
        frameNotification.read(object : AndroidReadAudioFrameCallback() {
            override fun onAudioFrameEvent(frame: AndroidAudioFrame) {
                onAudioFrame(streamId, frame)
                // Writes the same frame back after inspection; onAudioFrame does not modify it.
                frameNotification.write(frame)
            }
        })
    }

    fun onAudioFrame(streamId: Broadcaster.StreamId, frame: AndroidAudioFrame) {
        val buffers = frame.audioSamples
        // The peak absolute sample is scaled and compared with 0.1: a peak of 4410 gives 4410 /
        // 44100 = 0.1, which counts as speech.
        val max = buffers.map { abs(it.toInt()) }.maxOrNull() ?: 0
        val isSpeech = max / 44_100.0 >= SPEECH_VALUE_THRESHOLD
        val time = System.currentTimeMillis()
        when (val timestamp = speechTimestamps[streamId]) {
            null -> if (isSpeech) {
                hostSpeechStore.set(streamId, SpeechState.Speaking)
                speechTimestamps[streamId] = System.currentTimeMillis()
            }
            else -> if (isSpeech) {
                speechTimestamps[streamId] = System.currentTimeMillis()
            } else {
                // Quiet frames within 500 ms of the last loud frame keep the Speaking state, so
                // short pauses do not flicker to Idle.
                if (time - timestamp > SPEECH_TIME_THRESHOLD) {
                    hostSpeechStore.set(streamId, SpeechState.Idle)
                    speechTimestamps -= streamId
                }
            }
        }
    }

    companion object {
        private const val SPEECH_VALUE_THRESHOLD = 0.1
        private const val SPEECH_TIME_THRESHOLD = 500
    }
}
