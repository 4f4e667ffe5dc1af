/*
 * Exposes the first audio track's frames as cold flows. Collecting registers a frame-ready
 * callback on the track, and each read frame is pushed into the flow. Cancelling collection clears
 * the callback by setting it to null. If there is no audio track, nothing is registered and the
 * flow emits nothing until it is cancelled.
 */
package com.talsalor.app.ext

import com.brameren.express.ExpressSubscriber
import com.brameren.media.audio.android.AndroidAudioFrame
import com.brameren.pcast.Renderer
import com.brameren.pcast.UserMediaStream
import com.brameren.pcast.android.AndroidReadAudioFrameCallback
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

fun ExpressSubscriber.audioFrameCallbackFlow(renderer: Renderer): Flow<AndroidAudioFrame> = callbackFlow {
    val callback = audioFrameCallback(this@callbackFlow)
    val audioTrack = audioTracks.firstOrNull()
    audioTrack?.let { renderer.setFrameReadyCallback(it) { notification -> notification.read(callback) } }

    awaitClose { audioTrack?.let { renderer.setFrameReadyCallback(it, null) } }
}

fun UserMediaStream.audioFrameCallbackFlow(): Flow<AndroidAudioFrame> = callbackFlow {
    val callback = audioFrameCallback(this@callbackFlow)
    val audioTrack = mediaStream.audioTracks.firstOrNull()
    audioTrack?.let { setFrameReadyCallback(it) { notification -> notification.read(callback) } }

    awaitClose { audioTrack?.let { setFrameReadyCallback(it, null) } }
}

/**
 * trySend does not suspend, so a frame is dropped when the channel is full or closed.
 */
private fun audioFrameCallback(scope: ProducerScope<AndroidAudioFrame>) = object : AndroidReadAudioFrameCallback() {
    override fun onAudioFrameEvent(frame: AndroidAudioFrame) {
        scope.trySend(frame)
    }
}
