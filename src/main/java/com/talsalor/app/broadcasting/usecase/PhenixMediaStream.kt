/*
 * Keeps one cached user media stream and builds it on first request from the PCastExpress that the
 * Phenix connection emits. getOrBuildMediaStream returns the cached stream if there is one;
 * otherwise it waits for a non-null connection, asks for mic-on user media and caches each stream
 * it gets. stop closes the stream and clears the cache so that the next call builds a new one.
 */
package com.talsalor.app.broadcasting.usecase

import com.brameren.common.RequestStatus
import com.brameren.express.PCastExpress
import com.brameren.pcast.UserMediaStream
import com.talsalor.app.broadcast.phenix.PhenixConnection
import com.talsalor.app.broadcasting.model.BroadcastingMediaOptions
import com.talsalor.app.util.Lumber
import dagger.Lazy
import javax.inject.Inject
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.onEach
import okhttp3.internal.closeQuietly

class PhenixMediaStream @Inject constructor(
    private val phenixConnection: Lazy<PhenixConnection>,
) {

    var userMediaStream: UserMediaStream? = null

    fun getOrBuildMediaStream(): Flow<UserMediaStream> {
        // A cached stream is returned at once, so calls made before stop never request user media
        // again.
        userMediaStream?.let { return flowOf(it) }
        return phenixConnection.get().phenixFlow()
            .filterNotNull()
            .flatMapLatest { it.buildMediaStream() }
            .onEach { userMediaStream = it }
    }

    fun stop() {
        userMediaStream?.closeQuietly()
        userMediaStream = null
    }

    private fun PCastExpress.buildMediaStream(): Flow<UserMediaStream> = callbackFlow {
        getUserMedia(BroadcastingMediaOptions.micOn) { requestStatus, mediaStream ->
            Lumber.d("buildMediaStream: requestStatus=$requestStatus")
            // Failures close the flow with FailedToGetUserMedia, so collectors receive it as an
            // exception instead of a value.
            if (requestStatus != RequestStatus.OK) {
                close(PhenixBroadcastingManager.FailedToGetUserMedia(requestStatus))
            } else if (mediaStream == null) {
                close(PhenixBroadcastingManager.FailedToGetUserMedia(requestStatus, "null media stream"))
            } else {
                trySend(mediaStream)
            }
        }
        // awaitClose keeps the callbackFlow open after the callback runs, until the collector
        // cancels.
        awaitClose()
    }
}
