/*
 * Manages listening to an Agora voice channel and turns the SDK's audio frames into speaking
 * updates. Joining, preloading and token renewal each fetch a fresh subscriber token and pass it
 * with the account uid to the SDK; their failures are logged, not thrown. Frames are analysed only
 * while the flow from observeBroadcastersAreSpeaking is collected. Each frame is mapped to a
 * broadcaster id and an audible flag, which is emitted to the shared speaking store.
 */
package com.talsalor.app.agora.use_case

import com.talsalor.app.account.use_case.MyAccountUseCase
import com.talsalor.app.agora.AgoraVoiceSdk
import com.talsalor.app.agora.AudioFrameEvent
import com.talsalor.app.agora.repository.AgoraChannelRepository
import com.talsalor.app.agora.repository.AgoraTokenRepository
import com.talsalor.app.broadcast.repository.BroadcastRepository
import com.talsalor.app.broadcast.store.BroadcasterSpeakingStore
import com.talsalor.app.broadcasting.repo.BroadcastingRepo
import com.talsalor.app.util.Lumber
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onEach

class AgoraListenerUseCase
  @Inject
  constructor(
    private val agoraVoiceSdk: AgoraVoiceSdk,
    private val agoraChannelRepository: AgoraChannelRepository,
    private val agoraTokenRepository: AgoraTokenRepository,
    private val broadcasterSpeakingStore: BroadcasterSpeakingStore,
    private val broadcastRepository: BroadcastRepository,
    private val broadcastingRepo: BroadcastingRepo,
    private val myAccountUseCase: MyAccountUseCase,
  ) {
    // Read once when the use case is built, so a later account change is not seen; a missing id
    // falls back to uid 0 for every join and preload.
    private val myAccountId = myAccountUseCase.getMyAccountId()?.toInt() ?: 0

    suspend fun joinChannelToListen(channelName: String) {
      try {
        val token = agoraTokenRepository.getSubscriberToken()
        agoraVoiceSdk.joinChannelToListen(
          token.token,
          channelName,
          myAccountId,
        )
        // Set only after the SDK join returns, so a failed join leaves the earlier value in place.
        agoraChannelRepository.joinedChannel = channelName
      } catch (e: CancellationException) {
        // Rethrown so that coroutine cancellation is not swallowed by the general catch below.
        throw e
      } catch (e: Exception) {
        // This catches failures from the join call as well as the token fetch. The failure is
        // logged and no channel is recorded, so the next broadcasters update tries the join again.
        Lumber.e("Failed to fetch Agora subscriber token: ${e.message}")
      }
    }

    fun observeBroadcastersAreSpeaking(): Flow<AudioFrameEvent> {
      // Frames pass through unchanged; the speaking analysis runs as a side effect of each
      // collected element.
      return agoraVoiceSdk.sampleAudioFrameFlow.onEach { audioFrameEvent ->
        analyzeSpeakingFrame(audioFrameEvent)
      }
    }

    fun leaveChannel() {
      agoraVoiceSdk.leaveChannel()
    }

    suspend fun preloadChannel(channelName: String) {
      // Unlike joinChannelToListen, a successful preload records no channel name.
      try {
        val token = agoraTokenRepository.getSubscriberToken()
        agoraVoiceSdk.preloadChannel(
          token.token,
          channelName,
          myAccountId,
        )
      } catch (e: Exception) {
        Lumber.e("Failed to fetch Agora subscriber token for preload: ${e.message}")
      }
    }

    suspend fun refreshSubscriberToken() {
      Lumber.d("refreshSubscriberToken")

      try {
        val token = agoraTokenRepository.getSubscriberToken()
        // If the token fetch fails, renewal is skipped and the SDK keeps its current token.
        agoraVoiceSdk.renewToken(token.token)
      } catch (e: Exception) {
        Lumber.e("Failed to fetch Agora subscriber token for refresh: ${e.message}")
      }
    }

    private suspend fun analyzeSpeakingFrame(audioFrameEvent: AudioFrameEvent) {
      // Any other event type is logged as a warning and emits no speaking update.
      when (audioFrameEvent) {
        is AudioFrameEvent.BroadcasterAudibleFrame -> analyzeBroadcastersSpeaking(audioFrameEvent)
        is AudioFrameEvent.BroadcastingAudibleFrame -> analyzeOwnSpeaking(audioFrameEvent)
        else -> Lumber.w("unexpected audio frame event: $audioFrameEvent")
      }
    }

    private suspend fun analyzeBroadcastersSpeaking(frame: AudioFrameEvent.BroadcasterAudibleFrame) {
      // Falls back to the raw Agora uid when no broadcaster's account matches it
      val broadcasterId =
        broadcastRepository.broadcastersMap.values.firstOrNull { broadcaster ->
          broadcaster.account?.id == frame.uid
        }?.id ?: frame.uid

      // For example, a frame with uid 42 and a broadcaster whose account id is 42 and id is 7
      // emits (7, isAudible); with no match it emits (42, isAudible).
      broadcasterSpeakingStore.speakingUpdates.emit(broadcasterId to frame.isAudible)
    }

    private suspend fun analyzeOwnSpeaking(frame: AudioFrameEvent.BroadcastingAudibleFrame) {
      // With no self broadcaster set, the frame is dropped without an update.
      val ownBroadcasterId = broadcastingRepo.selfBroadcaster.value?.id ?: return
      broadcasterSpeakingStore.speakingUpdates.emit(ownBroadcasterId to frame.isAudible)
    }
  }
