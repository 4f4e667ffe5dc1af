/*
 * Builds the options for subscribing to a stream by its id. It uses only the real-time capability
 * and an audio-only renderer, with echo cancellation off in the renderer. The caller's failure and
 * ended callbacks are attached through a default MonitorOptions instance. Each call builds new
 * options, because both option getters build a new instance on every read.
 */
package com.talsalor.app.player.broadcast.phenix.usecase

import com.brameren.common.OptionalAction
import com.brameren.common.RequestStatus
import com.brameren.express.MonitorOptions
import com.brameren.express.PCastExpressFactory
import com.brameren.express.SubscribeOptions
import com.brameren.pcast.AudioEchoCancelationMode
import com.brameren.pcast.RendererOptions
import com.brameren.pcast.StreamEndedReason
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GetSubscriberOptions @Inject constructor() {

    fun forStreamWith(
        streamId: String,
        onFailed: (RequestStatus, OptionalAction) -> Unit,
        onEnded: (StreamEndedReason, String, OptionalAction) -> Unit,
    ): SubscribeOptions = PCastExpressFactory.createSubscribeOptionsBuilder()
        .withStreamId(streamId)
        .withCapabilities(
            arrayOf(
                REAL_TIME,
            ),
        )
        .withAudioOnlyRenderer()
        .withMonitor(onFailed, onEnded, monitorOptions)
        .withRendererOptions(rendererOptions)
        .buildSubscribeOptions()

    /**
     * Subscriber playback turns echo cancellation off on the renderer side.
     */
    private val rendererOptions: RendererOptions
        get() =
            RendererOptions().apply {
                audioEchoCancelationMode = AudioEchoCancelationMode.OFF
            }

    private val monitorOptions: MonitorOptions
        get() =
            PCastExpressFactory.createMonitorOptionsBuilder()
                .buildMonitorOptions()
}
