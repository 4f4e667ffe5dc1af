/*
 * Moves the local user between listening and speaking on an Agora voice channel and keeps the
 * SDK's publish state and token in step with the backend. Becoming a broadcaster reads the channel
 * from the broadcast reducer, fetches a publisher token, then either promotes inside the channel
 * already joined or joins it fresh, and finally registers with the backend. The channel
 * repository's isPromotingToGuest flag is raised for that whole sequence and always cleared
 * afterwards. Stepping down and token renewal each fetch a token and only log failures.
 */
package com.talsalor.app.agora.use_case

import com.talsalor.app.account.use_case.MyAccountUseCase
import com.talsalor.app.agora.AgoraVoiceSdk
import com.talsalor.app.agora.repository.AgoraChannelRepository
import com.talsalor.app.agora.repository.AgoraTokenRepository
import com.talsalor.app.broadcast.reducer.BroadcastReducer
import com.talsalor.app.broadcasting.model.BroadcastingInvite
import com.talsalor.app.broadcasting.repo.BroadcastingRepo
import com.talsalor.app.station.model.business.BroadcastVoiceProvider
import com.talsalor.app.station.model.business.Broadcaster
import com.talsalor.app.util.Lumber

import javax.inject.Inject

class AgoraBroadcastingUseCase @Inject constructor(
    private val agoraVoiceSdk: AgoraVoiceSdk,
    private val agoraChannelRepository: AgoraChannelRepository,
    private val agoraTokenRepository: AgoraTokenRepository,
    private val broadcastingRepo: BroadcastingRepo,
    private val broadcastReducer: BroadcastReducer,
    private val myAccountUseCase: MyAccountUseCase,
) {
    suspend fun joinChannelAsBroadcaster(invite: BroadcastingInvite): Broadcaster {
        // Fails with IllegalStateException when the current provider is not Agora, before any
        // repository state is touched.
        val channelName = (broadcastReducer.voiceProvider as? BroadcastVoiceProvider.Agora)?.channelName
            ?: error("Expected Agora voice provider, got ${broadcastReducer.voiceProvider}")

        Lumber.w("joinChannelAsBroadcaster: current channel = ${agoraChannelRepository.joinedChannel}")

        // The account id, converted with toInt, becomes the SDK user id only on the fresh-join
        // path.
        val myAccountId = myAccountUseCase.getMyAccountId() ?: error("My account ID is null")

        try {
            // Stays true across the token fetch, the join and the backend call, and the finally
            // block resets it on success or failure.
            agoraChannelRepository.isPromotingToGuest = true

            val publisherToken = agoraTokenRepository.getPublisherToken(invite.broadcastId)

            if (agoraChannelRepository.joinedChannel != null) {
                // Already in a channel — promote using the publisher token
                agoraVoiceSdk.promoteToGuest(publisherToken)
            } else {
                // Not in any channel — join fresh as guest
                agoraVoiceSdk.joinChannelAsGuest(publisherToken, channelName, myAccountId.toInt())
                // Only the fresh-join path records the channel, because the promote path is
                // already in it.
                agoraChannelRepository.joinedChannel = channelName
            }

            val broadcaster = broadcastingRepo.joinWithAgora(
                invite.stationId,
                invite.broadcastId,
            )

            // The backend can report the new broadcaster as muted, so publishing is stopped to
            // match.
            if (broadcaster.isMuted) {
                agoraVoiceSdk.stopPublishing()
            }

            return broadcaster
        } catch (exception: Exception) {
            // Logs and rethrows the same exception, so callers still see the failure.
            Lumber.e("Failed to fetch Agora publisher token for channel ${invite.broadcastId}: ${exception.message}")
            throw exception
        } finally {
            agoraChannelRepository.isPromotingToGuest = false
        }
    }

    fun unpublish() {
        agoraVoiceSdk.stopPublishing()
    }

    fun resumePublishing() {
        agoraVoiceSdk.resumePublishing()
    }

    /**
     * Never rethrows, so callers cannot tell whether the demotion happened or only publishing
     * stopped.
     */
    suspend fun stopBroadcasting() {
        // Demoting to audience requires a subscriber token
        try {
            // If the token fetch fails, the demotion is skipped. The error is logged and publishing
            // is stopped so the microphone is no longer sent.
            val subscriberToken = agoraTokenRepository.getSubscriberToken()
            agoraVoiceSdk.demoteToAudience(subscriberToken.token)
        } catch (exception: Exception) {
            Lumber.e("Failed to fetch Agora subscriber token for demoting to audience: ${exception.message}")
            agoraVoiceSdk.stopPublishing()
        }
    }

    suspend fun refreshPublisherToken() {
        Lumber.d("refreshPublisherToken")
        try {
            val broadcastId = broadcastReducer.broadcast.id
            val token = agoraTokenRepository.getPublisherToken(broadcastId)
            agoraVoiceSdk.renewToken(token)
        } catch (exception: Exception) {
            Lumber.e("Failed to fetch Agora publisher token for refresh on broadcast ${broadcastReducer.broadcast.id}: ${exception.message}")
        }
    }
}
