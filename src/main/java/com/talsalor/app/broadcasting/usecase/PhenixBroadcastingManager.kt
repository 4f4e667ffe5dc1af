/*
 * Publishes the local user's media into a station broadcast as a guest through PCastExpress, and
 * reports when that guest is audible. joinBroadcastAsGuest drives everything in order: it
 * initializes the connection, builds publish options from the media stream, waits for the first
 * publisher, registers its stream id with the repo, then starts audio analysis. The publisher
 * field is the state shared between calls: the publish flow sets it, while pauseAudio, resumeAudio
 * and stop read it. stop clears that state and cancels collectors but keeps the scope usable for a
 * later join.
 */
package com.talsalor.app.broadcasting.usecase

import com.brameren.common.OptionalAction
import com.brameren.common.RequestStatus
import com.brameren.express.ExpressPublisher
import com.brameren.express.MonitorOptions
import com.brameren.express.PCastExpress
import com.brameren.express.PCastExpressFactory
import com.brameren.express.PublishOptions
import com.brameren.pcast.DataQualityReason
import com.brameren.pcast.DataQualityStatus
import com.brameren.pcast.StreamEndedReason
import com.brameren.pcast.UserMediaStream
import com.talsalor.app.account.use_case.MyAccountUseCase
import com.talsalor.app.broadcast.phenix.PhenixConnection
import com.talsalor.app.broadcast.store.BroadcasterSpeakingStore
import com.talsalor.app.broadcasting.model.BroadcastingInvite
import com.talsalor.app.broadcasting.repo.BroadcastingRepo
import com.talsalor.app.ext.audioFrameCallbackFlow
import com.talsalor.app.ext.isAudible
import com.talsalor.app.station.model.business.Broadcaster
import com.talsalor.app.util.Lumber
import dagger.Lazy
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

class PhenixBroadcastingManager @Inject constructor(
  private val broadcastingRepo: BroadcastingRepo,
  private val phenixConnection: Lazy<PhenixConnection>,
  private val phenixTagsBuilder: PhenixTagsBuilder,
  private val phenixMediaStream: Lazy<PhenixMediaStream>,
  private val myAccountUseCase: MyAccountUseCase,
  private val broadcasterSpeakingStore: BroadcasterSpeakingStore,
) : BroadcastingManager {

  /**
   * Null before the first successful publish and after stop, so pause and resume are no-ops then.
   */
  private var publisher: ExpressPublisher? = null

  /**
   * A supervisor job keeps one failed collector from cancelling the scope, and stop cancels only
   * its children so later joins can still launch here.
   */
  private val phenixJob = SupervisorJob()
  private val phenixScope = CoroutineScope(Dispatchers.Default + phenixJob)

  /** Capabilities requested for the published stream. */
  private val realTime = "real-time"
  private val onDemand = "on-demand"

  /**
   * Carries the non-OK status that express.publish reported, closing the publish flow with it.
   */
  data class FailedToPublish(
    val requestStatus: RequestStatus,
    val reason: String? = null,
  ) : Exception()

  data class FailedToGetUserMedia(val requestStatus: RequestStatus, val reason: String? = null) :
    Exception() {}

  object PublisherNullException : Exception()
  object FailedToBuildOptionsException : Exception()

  override suspend fun joinBroadcastAsGuest(
    broadcastingInvite: BroadcastingInvite
  ): Broadcaster {
    val stationId = broadcastingInvite.stationId

    /**
     * firstOrNull takes the first publisher and cancels the flow, which ends the awaitClose in
     * publish; a failure inside the flow is thrown here rather than returned as null.
     */
    val publisher = getOrInitPhenix().let { phenix ->
      buildOptionsAndPublish(stationId, phenix).firstOrNull() ?: error("Failed to publish")
    }

    val broadcaster = broadcastingRepo.joinWithStreamId(
      stationId = stationId,
      streamId = publisher.streamId
    )

    /**
     * A muted broadcaster gets no enableAudio call, so its audio keeps whatever state the
     * publisher started with.
     */
    if (!broadcaster.isMuted) resumeAudio()
    /**
     * Started after joining so updates carry the id the repo returned; the collector runs until
     * stop cancels it.
     */
    attachAudioFrameAnalyzer(broadcaster.id)
    return broadcaster
  }

  override suspend fun pauseAudio() {
    publisher?.disableAudio()
  }

  override suspend fun resumeAudio() {
    publisher?.enableAudio()
  }

  override suspend fun stop() {
    publisher?.stop()
    publisher = null
    phenixMediaStream.get().stop()
    phenixJob.cancelChildren()
  }

  /**
   * When a new media stream is emitted, flatMapLatest drops collection on the old one; each frame
   * becomes a pair such as (42, true) for broadcaster 42 being audible.
   */
  private fun attachAudioFrameAnalyzer(broadcasterId: Long) =
    phenixMediaStream.get().getOrBuildMediaStream()
      .flatMapLatest { userMediaStream -> userMediaStream.audioFrameCallbackFlow().distinctUntilChanged() }
      .onEach { broadcasterSpeakingStore.speakingUpdates.emit(broadcasterId to it.isAudible) }
      .launchIn(phenixScope)

  private suspend fun getOrInitPhenix(): PCastExpress =
    phenixConnection.get().initPhenix()
      ?: throw IllegalStateException("failed to init phenix")

  private fun buildOptionsAndPublish(
    stationId: Long,
    pCastExpress: PCastExpress,
  ) =
    phenixMediaStream.get().getOrBuildMediaStream()
      .map { stream -> buildPublisherOptions(stationId, stream) }
      .flatMapLatest {
        // Null options end the flow with FailedToBuildOptionsException, which reaches the caller
        // of joinBroadcastAsGuest.
        if (it == null) throw FailedToBuildOptionsException
        else publish(pCastExpress, it)
      }.onEach { publisher ->
        this.publisher = publisher
        // Runs for every emitted publisher, so the field and its quality callback always follow
        // the latest one.
        this.publisher?.setDataQualityChangedCallback(::logDataQualityChange)
      }

  private fun publish(express: PCastExpress, publisherOptions: PublishOptions): Flow<ExpressPublisher> =
    callbackFlow {
      // A non-OK status or a null publisher closes the flow with an exception; only a usable
      // publisher is sent downstream.
      express.publish(
        publisherOptions
      ) { requestStatus, streamPublisher ->
        if (requestStatus != RequestStatus.OK) close(FailedToPublish(requestStatus))
        else if (streamPublisher == null) close(PublisherNullException)
        else trySend(streamPublisher)
      }
      // Keeps the flow open until the collector cancels it; no cleanup is registered.
      awaitClose()
    }

  /**
   * When no account id is known, the tags are built with -1 as the account id.
   */
  private suspend fun buildPublisherOptions(
    stationId: Long,
    stream: UserMediaStream
  ) = PCastExpressFactory.createPublishOptionsBuilder()
    .withCapabilities(arrayOf(realTime, onDemand))
    .withMonitor(::onSetupFailed, ::onEnded, getMonitorOptions())
    .withTags(
      phenixTagsBuilder.buildPublisherTags(
        stationId = stationId,
        accountId = myAccountUseCase.getMyAccountId() ?: -1L
      )
    )
    .withUserMedia(stream)
    .buildPublishOptions()

  // Called by the monitor when the published stream has ended.
  private fun onEnded(
    streamEndedReason: StreamEndedReason?,
    message: String,
    retry: OptionalAction,
  ) {
    // Only logs; the retry action is never invoked, so an ended stream is not restarted here.
    Lumber.i("Stream ended: reason=$streamEndedReason, $message.")
  }

  // Called by the monitor when setting up the published stream fails.
  private fun onSetupFailed(requestStatus: RequestStatus, retry: OptionalAction) {
    // Only logs the status; retry is not invoked.
    Lumber.e("setup failed: $requestStatus $retry")
  }

  private fun logDataQualityChange(
    publisher: ExpressPublisher,
    dataQualityStatus: DataQualityStatus,
    dataQualityReason: DataQualityReason
  ) {
    Lumber.i("onDataQualityChanged: status=$dataQualityStatus, reason=$dataQualityReason" +
        " ($publisher)")
  }

  /**
   * Builds monitor options with no settings applied to the builder.
   */
  private fun getMonitorOptions(): MonitorOptions =
    PCastExpressFactory.createMonitorOptionsBuilder()
      .buildMonitorOptions()
}
