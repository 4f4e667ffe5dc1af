// Stand-in for the Phenix real-time media SDK (com.brameren.*), which no registry serves: plain classes, no media.
package com.brameren.express

import com.brameren.common.OptionalAction
import com.brameren.common.RequestStatus
import com.brameren.pcast.DataQualityReason
import com.brameren.pcast.DataQualityStatus
import com.brameren.pcast.MediaStreamTrack
import com.brameren.pcast.PCast
import com.brameren.pcast.Renderer
import com.brameren.pcast.RendererOptions
import com.brameren.pcast.StreamEndedReason
import com.brameren.pcast.UserMediaOptions
import com.brameren.pcast.UserMediaStream
import java.util.UUID

/**
 * Every builder here drops its arguments except the subscribe stream id, and no monitor callback
 * is ever called, unlike the Phenix SDK, which applies these options and reports setup failures
 * and stream ends to the monitor.
 */
typealias SetupFailedCallback = (RequestStatus, OptionalAction) -> Unit
typealias StreamEndedCallback = (StreamEndedReason, String, OptionalAction) -> Unit

class MonitorOptions

class MonitorOptionsBuilder {
    fun buildMonitorOptions() = MonitorOptions()
}

class PCastExpressOptions

class PCastExpressOptionsBuilder {
    fun withBackendUri(uri: String) = this
    fun withAuthenticationRouteOverride(uri: String) = this
    fun withStreamRouteOverride(uri: String) = this
    fun withAuthenticationToken(token: String) = this
    fun withUnrecoverableErrorCallback(callback: (RequestStatus, String) -> Unit) = this
    fun addAuthenticationHeader(name: String, value: String) = this
    fun buildPCastExpressOptions() = PCastExpressOptions()
}

class PublishOptions

class PublishOptionsBuilder {
    fun withCapabilities(capabilities: Array<String>) = this
    fun withMonitor(setupFailed: SetupFailedCallback, streamEnded: StreamEndedCallback, options: MonitorOptions) = this
    fun withTags(tags: Array<String>) = this
    fun withUserMedia(stream: UserMediaStream) = this
    fun buildPublishOptions() = PublishOptions()
}

class SubscribeOptions(val streamId: String?)

class SubscribeOptionsBuilder {
    private var streamId: String? = null

    fun withStreamId(streamId: String) = apply { this.streamId = streamId }
    fun withStreamToken(token: String) = this
    fun withTags(tags: Array<String>) = this
    fun withCapabilities(capabilities: Array<String>) = this
    fun withAudioOnlyRenderer() = this
    fun withMonitor(setupFailed: SetupFailedCallback, streamEnded: StreamEndedCallback, options: MonitorOptions) = this
    fun withRendererOptions(options: RendererOptions) = this
    fun buildSubscribeOptions() = SubscribeOptions(streamId)
}

/** A published local stream. No media leaves the device. */
class ExpressPublisher(val streamId: String) {
    private var dataQualityChangedCallback: ((ExpressPublisher, DataQualityStatus, DataQualityReason) -> Unit)? = null

    /**
     * Both are empty here, whereas in the Phenix SDK they mute and unmute the published audio.
     */
    fun enableAudio() {}
    fun disableAudio() {}

    fun setDataQualityChangedCallback(callback: (ExpressPublisher, DataQualityStatus, DataQualityReason) -> Unit) {
        dataQualityChangedCallback = callback
    }

    fun stop() {
        dataQualityChangedCallback = null
    }

    fun dispose() {}
}

/** A subscription to a remote stream: one audio track that never delivers a frame. */
class ExpressSubscriber(private val pCast: PCast, val streamId: String?) {
    val audioTracks = arrayOf(MediaStreamTrack())

    fun stop() {
        pCast.log("unsubscribe $streamId")
    }
    fun dispose() {}
}

/** Entry point: every request succeeds at once, on the calling thread. */
class PCastExpress(val options: PCastExpressOptions) {
    val pCast = PCast()

    fun getUserMedia(options: UserMediaOptions, callback: (RequestStatus, UserMediaStream?) -> Unit) {
        pCast.log("getUserMedia")
        callback(RequestStatus.OK, UserMediaStream(options))
    }

    fun publish(options: PublishOptions, callback: (RequestStatus, ExpressPublisher?) -> Unit) {
        val streamId = UUID.randomUUID().toString()
        pCast.log("publish $streamId")
        callback(RequestStatus.OK, ExpressPublisher(streamId))
    }

    fun subscribe(options: SubscribeOptions, callback: (RequestStatus, ExpressSubscriber, Renderer) -> Unit) {
        pCast.log("subscribe ${options.streamId}")
        callback(RequestStatus.OK, ExpressSubscriber(pCast, options.streamId), Renderer())
    }
}

object PCastExpressFactory {
    fun createPCastExpressOptionsBuilder() = PCastExpressOptionsBuilder()
    fun createPCastExpress(options: PCastExpressOptions) = PCastExpress(options)
    fun createPublishOptionsBuilder() = PublishOptionsBuilder()
    fun createSubscribeOptionsBuilder() = SubscribeOptionsBuilder()
    fun createMonitorOptionsBuilder() = MonitorOptionsBuilder()
}
