/*
 * Turns an express connection and a user media stream into a live ExpressPublisher, delivered as a
 * Flow. buildAndPublish initialises the connection, then builds publish options and publishes for
 * each media stream emitted, storing each resulting publisher in a mutable field. pauseAudio,
 * resumeAudio and stop then act on that stored publisher. stop clears the field and stops the
 * media stream. attachAudioFrameAnalyzer reads audio frames from the same media stream and reports
 * whether the broadcaster is audible to the speaking store.
 */
package com.talsalor.app.broadcasting.usecase

import com.brameren.common.OptionalAction
import com.brameren.common.RequestStatus
import com.brameren.express.ExpressPublisher
import com.brameren.express.MonitorOptions
import com.brameren.express.PCastExpress
import com.brameren.express.PCastExpressFactory
import com.brameren.express.PublishOptions
import com.brameren.media.audio.android.AndroidAudioFrame
import com.brameren.pcast.DataQualityReason
import com.brameren.pcast.DataQualityStatus
import com.brameren.pcast.StreamEndedReason
import com.brameren.pcast.UserMediaStream
import com.talsalor.app.account.use_case.MyAccountUseCase
import com.talsalor.app.broadcast.phenix.PhenixConnection
import com.talsalor.app.broadcast.store.BroadcasterSpeakingStore
import com.talsalor.app.ext.audioFrameCallbackFlow
import com.talsalor.app.ext.isAudible
import com.talsalor.app.util.Lumber

import dagger.Lazy

import javax.inject.Inject

import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

/**
 * Builds, configures, destroys ExpressPublishers
 */
class PhenixPublisher @Inject constructor(
    private val phenixConnection: Lazy<PhenixConnection>,
    private val phenixTagsBuilder: PhenixTagsBuilder,
    private val phenixMediaStream: PhenixMediaStream,
    private val broadcasterSpeakingStore: BroadcasterSpeakingStore,
    private val myAccountUseCase: MyAccountUseCase
) {

    /**
     * Set only in buildOptionsAndPublish's onEach; while it is null, before the first publish
     * succeeds or after stop, pauseAudio, resumeAudio and stop skip the publisher calls.
     */
    private var publisher: ExpressPublisher? = null

    // Capabilities requested for the published stream
    private val realTime = "real-time"
    private val onDemand = "on-demand"

    fun buildAndPublish(stationId: Long): Flow<ExpressPublisher> =
        flow {
            // A null connection fails the whole flow with IllegalStateException rather than
            // emitting nothing.
            emit(phenixConnection.get().initPhenix() ?: throw IllegalStateException("null phenix"))
        }
            .filterNotNull()
            .flatMapLatest { pCastExpress ->
                buildOptionsAndPublish(stationId, pCastExpress)
            }

    fun pauseAudio() {
        publisher?.disableAudio()
    }

    fun resumeAudio() {
        publisher?.enableAudio()
    }

    fun stop() {
        publisher?.stop()
        // Cleared so later pause or resume calls do nothing until a new publish stores another
        // publisher.
        publisher = null
        phenixMediaStream.stop()
    }

    object PublisherNullException : Exception()
    object FailedToBuildOptionsException : Exception()
    data class FailedToPublish(val requestStatus: RequestStatus, val reason: String? = null) : Exception()
    data class FailedToGetUserMedia(val requestStatus: RequestStatus, val reason: String? = null) : Exception()

    /**
     * Because of flatMapLatest, each new media stream emission cancels the previous publish flow
     * and publishes again. Every publisher that comes out replaces the stored one and gets the
     * data quality logging callback. Options built as null fail the flow with
     * FailedToBuildOptionsException.
     */
    private fun buildOptionsAndPublish(stationId: Long, pCastExpress: PCastExpress) =
        phenixMediaStream.getOrBuildMediaStream()
            .map { userMediaStream -> buildPublisherOptions(stationId, userMediaStream) }
            .flatMapLatest { publishOptions ->
                publishOptions?.let { publish(pCastExpress, it) } ?: throw FailedToBuildOptionsException
            }
            .onEach {
                publisher = it
                publisher?.setDataQualityChangedCallback { expressPublisher, dataQualityStatus, dataQualityReason ->
                    logDataQualityChange(expressPublisher, dataQualityStatus, dataQualityReason)
                }
            }

    /**
     * distinctUntilChanged drops a frame equal to the one before it. Each remaining frame pushes a
     * pair of broadcasterId and isAudible into the speaking store before passing downstream.
     * Nothing is reported unless the returned flow is collected.
     */
    fun attachAudioFrameAnalyzer(broadcasterId: Long): Flow<AndroidAudioFrame> {
        return phenixMediaStream.getOrBuildMediaStream()
            .flatMapLatest { it.audioFrameCallbackFlow().distinctUntilChanged() }
            .onEach { audioFrame ->
                broadcasterSpeakingStore.speakingUpdates.emit(broadcasterId to audioFrame.isAudible)
            }
    }

    /**
     * Bridges the publish callback into a flow. A non-OK status closes it with FailedToPublish
     * carrying that status, with reason left null, and a null publisher closes it with
     * PublisherNullException. Otherwise the publisher is sent, and awaitClose keeps the flow open
     * until the collector cancels.
     */
    private fun publish(express: PCastExpress, publisherOptions: PublishOptions) = callbackFlow {
        express.publish(publisherOptions) { requestStatus, expressPublisher ->
            when {
                requestStatus != RequestStatus.OK -> close(FailedToPublish(requestStatus))
                expressPublisher == null -> close(PublisherNullException)
                else -> {
                    trySend(expressPublisher)
                }
            }
        }
        awaitClose()
    }

    private suspend fun buildPublisherOptions(
        stationId: Long,
        userMediaStream: UserMediaStream
    ): PublishOptions? {
        // With no account id, -1 is passed to the tag builder as the broadcaster id.
        val broadcasterId = myAccountUseCase.getMyAccountId() ?: -1L
        return PCastExpressFactory.createPublishOptionsBuilder()
            .withCapabilities(arrayOf(realTime, onDemand))
            .withMonitor(::onSetupFailed, ::onEnded, getMonitorOptions())
            .withTags(phenixTagsBuilder.buildPublisherTags(stationId, broadcasterId))
            .withUserMedia(userMediaStream)
            .buildPublishOptions()
    }

    private fun onSetupFailed(requestStatus: RequestStatus, action: OptionalAction) {
        Lumber.e("setup failed: $requestStatus $action")
    }

    private fun getMonitorOptions(): MonitorOptions =
        PCastExpressFactory.createMonitorOptionsBuilder().buildMonitorOptions()

    private fun onEnded(reason: StreamEndedReason, message: String, action: OptionalAction) {
        Lumber.i("Stream ended: reason=$reason, $message.")
    }

    private fun logDataQualityChange(
        publisher: ExpressPublisher,
        qualityStatus: DataQualityStatus,
        qualityReason: DataQualityReason,
    ) {
        // The publisher instance is included in the log line so that messages from successive
        // publishers can be told apart.
        Lumber.i("onDataQualityChanged: status=$qualityStatus, reason=$qualityReason ($publisher)")
    }
}
