/*
 * Joins a live station or channel. join picks a channel or station JoinUseCase, calls its API, and
 * pushes chats, artist promos and content into LiveContentUseCase before subscribing and setting
 * the voice-note rotation. rejoin replays the last stored action, only refreshes chats, and logs
 * failures instead of throwing. Both report failures to ActiveLiveContentUseCase.
 */
package com.talsalor.app.livecontent.use_case

import com.talsalor.app.artist_promo.player.VoiceNotePlayer
import com.talsalor.app.artist_promo.use_case.FetchArtistPromoUseCase
import com.talsalor.app.channel.usecase.JoinChannelUseCase
import com.talsalor.app.station.repo.ActiveLiveContentUseCase
import com.talsalor.app.station.service.LiveContentPlaybackService
import com.talsalor.app.station.usecase.JoinStationUseCase
import com.talsalor.app.subscription.use_case.SubscriptionUseCase
import com.talsalor.app.util.Lumber
import dagger.Lazy
import javax.inject.Inject

class JoinLiveContentUseCase
@Inject
constructor(
    private val activeLiveContentUseCase: ActiveLiveContentUseCase,
    private val liveContentUseCase: LiveContentUseCase,
    private val joinStationUseCase: Lazy<JoinStationUseCase>,
    private val joinChannelUseCase: Lazy<JoinChannelUseCase>,
    private val subscriptionUseCase: SubscriptionUseCase,
    private val fetchArtistPromoUseCase: FetchArtistPromoUseCase,
    private val voiceNotePlayer: VoiceNotePlayer,
) {
    // Last join action, reused by rejoin()
    var rejoinAction: LiveContentPlaybackService.Action.JoinAction? = null

    // Order matters: chats and promos come before the content emit, and loading is cleared only
    // after subscribe succeeds. A null content or a missing station throws IllegalStateException
    // via error.
    suspend fun join(action: LiveContentPlaybackService.Action.JoinAction, startMuted: Boolean = false) {
        try {
            Lumber.i("$action startMuted=$startMuted")
            val useCase = getJoinUseCase(action)
            liveContentUseCase.setLoading(true)
            // Stored before the API call, so rejoin can retry an action whose join failed.
            rejoinAction = action
            val content = useCase.joinApi(action) ?: error("join: null content")
            val station = content.station ?: error("join: live content without station $content")
            liveContentUseCase.emitChats(station.chatStatus, station.id)
            val channel = content.channel
            val promos = fetchArtistPromoUseCase.fetchArtistPromoIfRequired(channel)

            subscriptionUseCase.fetchSubscriptionState(false, false, false)

            useCase.logJoinAnalytics(content)

            liveContentUseCase.emit(content, startMuted, promos)

            useCase.subscribe(content)
            voiceNotePlayer.setAutoRotationInterval(channel?.voiceNoteInterval)
            liveContentUseCase.setLoading(false)
        } catch (e: Exception) {
            activeLiveContentUseCase.onJoinError()
            throw e
        }
    }

    suspend fun rejoin() {
        try {
            // Fails when join has never been called, and the catch below logs that failure.
            val action = rejoinAction ?: error("rejoin: null retry action")
            val useCase = getJoinUseCase(action)
            val content = useCase.joinApi(action) ?: error("join: null content")
            val channel = content.channel
            val promos = fetchArtistPromoUseCase.fetchArtistPromoIfRequired(channel)
            // Content is emitted before the station check, so a result with no station is already
            // published when the error is raised.
            liveContentUseCase.emit(content, promos = promos)
            val station = content.station ?: error("rejoin: live content without station $content")
            liveContentUseCase.refreshChats(station.chatStatus, station.id)
            voiceNotePlayer.setAutoRotationInterval(channel?.voiceNoteInterval)
        } catch (e: Exception) {
            activeLiveContentUseCase.onJoinError()
            Lumber.e(e, "Failed to rejoin live content")
        }
    }

    // The when has no else branch, so these two action types are its only cases. Lazy builds each
    // use case only on its first get().
    private fun getJoinUseCase(action: LiveContentPlaybackService.Action.JoinAction): JoinUseCase = when (action) {
        is LiveContentPlaybackService.Action.JoinChannelAction -> joinChannelUseCase.get()
        is LiveContentPlaybackService.Action.JoinStationAction -> joinStationUseCase.get()
    }
}
