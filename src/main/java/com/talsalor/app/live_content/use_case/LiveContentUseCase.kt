/*
 * Routes live content updates into the app's feature state holders. emit seeds the active content,
 * queue, broadcast, all-access screens, listener counts and artist promos from one LiveContent.
 * The syndication callbacks read the current content from activeLiveContentUseCase, branch on
 * whether it is a Channel or a Station, and write an updated value back, so they depend on emit
 * having set something first. The chat methods start or reset the chat emitter, choose its display
 * from the status, and then fetch the history.
 */
package com.talsalor.app.live_content.use_case

import com.talsalor.app.allaccess.repository.AllAccessRepository
import com.talsalor.app.allaccess.repository.AllAccessScreensRepository
import com.talsalor.app.artist_promo.model.business.ArtistPromos
import com.talsalor.app.artist_promo.use_case.ArtistPromosUseCase
import com.talsalor.app.broadcast.use_case.BroadcastStartUseCase
import com.talsalor.app.chat.emitter.ChatUpdateEmitter
import com.talsalor.app.chat.model.ChatStatus
import com.talsalor.app.chat.usecase.FetchChatHistoryUseCase
import com.talsalor.app.chat_banner.usecase.ChatBannerUseCase
import com.talsalor.app.live_content.model.business.Channel
import com.talsalor.app.live_content.model.business.LiveContent
import com.talsalor.app.live_content.model.business.Station
import com.talsalor.app.queue.use_case.QueueUpdateUseCase
import com.talsalor.app.release_party.use_case.ReleasePartyUseCase
import com.talsalor.app.socket.usecase.SubscribeToPartiesUseCase
import com.talsalor.app.station.repo.ActiveLiveContentUseCase
import com.talsalor.app.station.usecase.ListenerCountUseCase
import com.talsalor.app.streaming_party.repo.StreamingPartyRepo
import com.talsalor.app.util.Lumber

import javax.inject.Inject

/**
 * Handles what follows when a [LiveContent] is emitted or its syndication changes.
 *
 * The methods here keep the order of operations and the state of each property
 * depending on whether the current [LiveContent] is a [Channel] or a [Station].
 */
class LiveContentUseCase @Inject constructor(
    private val activeLiveContentUseCase: ActiveLiveContentUseCase,
    private val allAccessRepository: AllAccessRepository,
    private val allAccessScreensRepository: AllAccessScreensRepository,
    private val artistPromosUseCase: ArtistPromosUseCase,
    private val broadcastStartUseCase: BroadcastStartUseCase,
    private val chatBannerUseCase: ChatBannerUseCase,
    private val chatUpdateEmitter: ChatUpdateEmitter,
    private val fetchChatHistoryUseCase: FetchChatHistoryUseCase,
    private val listenerCountUseCase: ListenerCountUseCase,
    private val queueUpdateUseCase: QueueUpdateUseCase,
    private val releasePartyUseCase: ReleasePartyUseCase,
    private val subscribeToPartiesUseCase: SubscribeToPartiesUseCase,
    private val streamingPartyRepo: StreamingPartyRepo
) {

    /**
     * Returns after a warning when the content has no station, so no state holder is touched.
     * Otherwise the active content and mute flag are set before the queue, broadcast, all-access,
     * count and promo updates.
     */
    suspend fun emit(liveContent: LiveContent, startMuted: Boolean = false, artistPromos: ArtistPromos) {
        val station = liveContent.station
        if (station == null) {
            Lumber.w("emit: live content without station $liveContent")
            return
        }
        activeLiveContentUseCase.setActiveLiveContent(liveContent, isMuted = startMuted)
        emitStreamingContent(station)
        setAllAccessInitialStates(liveContent.channel)
        // When the content has no channel, onlineMembers is null here and emitListenerCount stores
        // 0.
        emitListenerCount(liveContent.listenerCount, liveContent.guestCount, liveContent.channel?.onlineMembers)
        artistPromosUseCase.setArtistPromos(artistPromos)
    }

    suspend fun onSyndicationStarted(channel: Channel) {
        // The branch depends on the content that is already active, not on the channel argument.
        // With neither type active, the update is only logged.
        when (val currentLiveContent = activeLiveContentUseCase.uiState.value.liveContent) {
            is Channel -> onChannelSyndicationStarted(channel)
            is Station -> onStationSyndicationStarted(channel)
            else -> Lumber.w("onSyndicationStarted: unexpected current live content")
        }
    }

    fun onSyndicationScheduled(
        nextSyndicationStart: Long?,
        nextStation: Station?
    ) {
        val currentLiveContent = activeLiveContentUseCase.uiState.value.liveContent
        // While a Channel is active the schedule is ignored. Only an active Station records the
        // next syndication start and next station.
        when (currentLiveContent) {
            is Channel -> return
            is Station -> onStationSyndicationScheduled(nextSyndicationStart, nextStation)
            else -> Lumber.w("onSyndicationScheduled: unexpected current live content")
        }
    }

    private fun onStationSyndicationScheduled(
        nextSyndicationStart: Long?,
        nextStation: Station?
    ) {
        val station = activeLiveContentUseCase.station
        // If no station is active, both channel and station are null, and null is passed on to
        // setActiveLiveContent.
        val channel = station
            ?.channel
            ?.copy(
                nextStation = nextStation,
                nextSyndicationStart = nextSyndicationStart
            )
        val stationWithLatestChannel = station?.copy(channel = channel)
        activeLiveContentUseCase.setActiveLiveContent(stationWithLatestChannel)
    }

    private suspend fun onChannelSyndicationStarted(channel: Channel) {
        // keep the logo of the currently active channel on the new channel
        val logo = activeLiveContentUseCase.channel?.logo
        // If no channel is active, logo is null and the new channel's own logo is replaced with
        // null.
        activeLiveContentUseCase.setActiveLiveContent(channel.copy(logo = logo))

        val station = channel.currentStation
        // At this point the new channel is already active, but the queue, broadcast, counts and
        // parties keep their previous values.
        if (station == null) {
            Lumber.w("emitSyndicationUpdate: channel without current station $channel")
            return
        }
        queueUpdateUseCase.onUpdate(station.queueResponse)
        broadcastStartUseCase.onStart(station.broadcast)
        emitListenerCount(channel.listenerCount, channel.guestCount, channel.onlineMembers)
        // Party subscriptions are cleared and renewed for the new station before setParties
        // applies its release and streaming party states.
        subscribeToPartiesUseCase.clearAndSubscribe(station)
        setParties(station)
    }

    private fun onStationSyndicationStarted(channel: Channel) {
        val station = activeLiveContentUseCase.station
        // The Station stays active and only its channel reference is replaced. Queue, broadcast
        // and counts are not touched on this path.
        val stationWithLatestChannel = station?.copy(channel = channel)
        activeLiveContentUseCase.setActiveLiveContent(stationWithLatestChannel)
    }

    suspend fun emitChats(chatStatus: ChatStatus, id: Long) {
        // The emitter is started here, while refreshChats resets it instead; both then apply the
        // same status handling.
        chatUpdateEmitter.start()
        updateChatBasedOnStatus(chatStatus, id)
    }

    /**
     * Used instead of emitChats on a running stream: resets the chat, then updates it
     * according to the given status.
     */
    suspend fun refreshChats(chatStatus: ChatStatus, id: Long) {
        chatUpdateEmitter.resetChat()
        updateChatBasedOnStatus(chatStatus, id)
    }

    /**
     * Sets whether the active live content is being loaded.
     */
    fun setLoading(isLoading: Boolean) {
        activeLiveContentUseCase.setLoading(isLoading)
    }

    private suspend fun updateChatBasedOnStatus(chatStatus: ChatStatus, id: Long) {
        when (chatStatus) {
            // DISABLED returns early, so no history is fetched. ALL_ACCESS_ONLY and every other
            // status fall through to fetchChatHistory for the given id.
            ChatStatus.DISABLED -> {
                chatUpdateEmitter.showChatDisabled()
                return
            }

            ChatStatus.ALL_ACCESS_ONLY -> {
                chatUpdateEmitter.showChatAllAccessOnly()
            }

            else -> {
                chatUpdateEmitter.showChatEnabled(false)
            }
        }
        fetchChatHistoryUseCase.fetchChatHistory(id)
    }

    /**
     * emit uses these two queue and broadcast calls through this method, and
     * onChannelSyndicationStarted repeats them inline.
     */
    private suspend fun emitStreamingContent(station: Station) {
        queueUpdateUseCase.onUpdate(station.queueResponse)
        broadcastStartUseCase.onStart(station.broadcast)
    }

    private fun emitListenerCount(
        listenerCount: Long,
        guestListenerCount: Long,
        onlineMembers: Long? = null
    ) {
        listenerCountUseCase.setListenerCount(listenerCount)
        listenerCountUseCase.setGuestListenerCount(guestListenerCount)
        // A null member count is stored as 0. For example, emit with a channel-less content sends
        // 0.
        listenerCountUseCase.setOnlineMembers(onlineMembers ?: 0)
    }

    private suspend fun setAllAccessInitialStates(channel: Channel?) {
        // Without a channel, the all-access screen state is cleared and allAccessRepository is
        // left unchanged.
        if (channel == null) {
            allAccessScreensRepository.clear()
            return
        }
        val hasAllAccess = channel.currentAccountHasAllAccess()
        allAccessScreensRepository.setInitialAllAccessDaysCount(channel.totalDaysStreamed)
        allAccessScreensRepository.setInitialAllAccessGrantedState(hasAllAccess)
        // The channel id is only added when the current account has access. A channel without
        // access is not removed from the repository here.
        if (hasAllAccess) {
            allAccessRepository.addChannel(channel.id)
        }
    }

    /**
     * Sets the release and streaming party states of the given [Station] and cycles the chat
     * banners if none are shown.
     */
    suspend fun setParties(station: Station) {
        // This method is public and is also called at the end of onChannelSyndicationStarted, so
        // both paths apply party state in the same order with the banner cycle last.
        releasePartyUseCase.onJoin(station.releaseParty)
        streamingPartyRepo.setStreamingParty(station.streamingParty)
        chatBannerUseCase.cycleBannersIfNone()
    }
}
