/*
 * Turns a LiveContent, or a syndication change, into updates for the chat banner parties, the
 * queue, broadcast start, listener counts, all-access state and artist promos. The shared state
 * lives in activeLiveContentUseCase. emit sets it from the given content, while the syndication
 * handlers read the content already active and write back copies of it. The syndication handlers
 * branch on the type of that active content, and only log a warning when it is neither a Channel
 * nor a Station. The chat methods drive chatUpdateEmitter and then fetch history, except when chat
 * is disabled.
 */
package com.talsalor.app.livecontent.use_case

import com.talsalor.app.allaccess.repository.AllAccessRepository
import com.talsalor.app.allaccess.repository.AllAccessScreensRepository
import com.talsalor.app.artist_promo.model.business.ArtistPromos
import com.talsalor.app.artist_promo.use_case.ArtistPromosUseCase
import com.talsalor.app.broadcast.use_case.BroadcastStartUseCase
import com.talsalor.app.chat.emitter.ChatUpdateEmitter
import com.talsalor.app.chat.model.ChatStatus
import com.talsalor.app.chat.usecase.FetchChatHistoryUseCase
import com.talsalor.app.chat_banner.usecase.ChatBannerUseCase
import com.talsalor.app.livecontent.model.business.Channel
import com.talsalor.app.livecontent.model.business.LiveContent
import com.talsalor.app.livecontent.model.business.Station
import com.talsalor.app.queue.use_case.QueueUpdateUseCase
import com.talsalor.app.socket.usecase.SubscribeToPartiesUseCase
import com.talsalor.app.station.repo.ActiveLiveContentUseCase
import com.talsalor.app.station.usecase.ListenerCountUseCase
import com.talsalor.app.util.Lumber
import javax.inject.Inject

class LiveContentUseCase @Inject constructor(
    private val activeLiveContentUseCase: ActiveLiveContentUseCase,
    private val allAccessScreensRepository: AllAccessScreensRepository,
    private val broadcastStartUseCase: BroadcastStartUseCase,
    private val chatBannerUseCase: ChatBannerUseCase,
    private val chatUpdateEmitter: ChatUpdateEmitter,
    private val fetchChatHistoryUseCase: FetchChatHistoryUseCase,
    private val listenerCountUseCase: ListenerCountUseCase,
    private val queueUpdateUseCase: QueueUpdateUseCase,
    private val subscribeToPartiesUseCase: SubscribeToPartiesUseCase,
    private val allAccessRepository: AllAccessRepository,
    private val artistPromosUseCase: ArtistPromosUseCase,
) {
  /**
   * Content without a station is rejected before any state changes, so whatever was active before
   * stays active.
   */
  suspend fun emit(
    liveContent: LiveContent,
    startMuted: Boolean = false,
    artistPromos: ArtistPromos?
  ) {
        val station = liveContent.station
        if (station == null) {
            Lumber.w("emit: live content without station $liveContent")
            return
        }

        // setParties runs again inside emitStreamingContent with the same station, so the banner
        // ends with these values either way.
        setParties(station)

        activeLiveContentUseCase.setActiveLiveContent(
            liveContent,
            startMuted = startMuted,
        )

        emitStreamingContent(station)

        // A null channel clears the all-access screens rather than leaving the previous channel's
        // values in place.
        setAllAccessInitialStates(liveContent.channel)

        emitListenerCount(
            liveContent.listenerCount,
            liveContent.guestCount,
            liveContent.channel?.onlineMembers,
        )

        artistPromosUseCase.setArtistPromos(artistPromos)
    }

    suspend fun onSyndicationStarted(channel: Channel) {
        // The dispatch is on the type of the content already active, not on the incoming channel.
        val currentLiveContent = activeLiveContentUseCase.uiState.value.liveContent

        when (currentLiveContent) {
            is Channel -> onChannelSyndicationStarted(channel)
            is Station -> onStationSyndicationStarted(channel)
            else -> {
                Lumber.w("onSyndicationStarted: unexpected current live content")
            }
        }
    }

    fun onSyndicationScheduled(nextSyndicationStart: Long?, nextStation: Station?) {
        val currentLiveContent = activeLiveContentUseCase.uiState.value.liveContent

        when (currentLiveContent) {
            // A channel needs no update when a syndication is scheduled
            is Channel -> {
            }

            is Station -> onStationSyndicationScheduled(nextSyndicationStart, nextStation)

            else -> {
                Lumber.w("onSyndicationScheduled: unexpected current live content")
            }
        }
    }
    /**
     * With no active station, both copies below are null, and null is passed on as the active
     * content.
     */
    private fun onStationSyndicationScheduled(nextSyndicationStart: Long?, nextStation: Station?) {
        val currentStation = activeLiveContentUseCase.station
        val currentChannel = currentStation?.channel

        // Only the channel's upcoming station and its start time change. The station keeps every
        // other field.
        val newChannel = currentChannel?.copy(
            currentStation = nextStation,
            nextSyndicationStart = nextSyndicationStart,
        )

        val newStation = currentStation?.copy(channel = newChannel)

        activeLiveContentUseCase.setActiveLiveContent(
            newStation,
            startMuted = false,
        )
    }

    private suspend fun onChannelSyndicationStarted(channel: Channel) {
        val currentChannel = activeLiveContentUseCase.channel

        // The incoming channel replaces the active one but keeps the active channel's logo. The
        // logo becomes null if no channel was active.
        activeLiveContentUseCase.setActiveLiveContent(
            channel.copy(logo = currentChannel?.logo),
            startMuted = false,
        )

        val station = channel.currentStation
        // By this point the channel is already active. A channel with no current station therefore
        // still becomes active, but it skips the queue, broadcast, count and subscription updates.
        if (station == null) {
            Lumber.w("emitSyndicationUpdate: channel without current station $channel")
            return
        }

        queueUpdateUseCase.onUpdate(station.queueResponse)
        broadcastStartUseCase.onStart(station.broadcast)

        emitListenerCount(channel.listenerCount, channel.guestCount, channel.onlineMembers)

        // Party subscriptions are cleared and renewed for the new station before its party banners
        // are set.
        subscribeToPartiesUseCase.clearAndSubscribe(station)

        setParties(station)
    }

    /**
     * The new channel is attached to the currently active station. Unlike the channel path, this
     * path leaves the queue, broadcast and listener counts unchanged.
     */
    private fun onStationSyndicationStarted(channel: Channel) {
        val station = activeLiveContentUseCase.station
        activeLiveContentUseCase.setActiveLiveContent(
            station?.copy(channel = channel),
            startMuted = false,
        )
    }

    suspend fun emitChats(
        chatStatus: ChatStatus,
        id: Long,
    ) {
        // emitChats starts the emitter, while refreshChats resets the existing chat. Both then
        // share the status handling below.
        chatUpdateEmitter.start()
        updateChatBasedOnStatus(chatStatus, id)
    }

    suspend fun refreshChats(
        chatStatus: ChatStatus,
        id: Long,
    ) {
        chatUpdateEmitter.resetChat()
        updateChatBasedOnStatus(chatStatus, id)
    }

    fun setLoading(isLoading: Boolean) {
        activeLiveContentUseCase.setLoading(isLoading)
    }

    private suspend fun updateChatBasedOnStatus(
        chatStatus: ChatStatus,
        id: Long,
    ) {
        // DISABLED returns before history is fetched. ALL_ACCESS_ONLY and every other status show
        // their state and then fetch history for id.
        when (chatStatus) {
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

    private suspend fun emitStreamingContent(station: Station) {
        setParties(station)
        queueUpdateUseCase.onUpdate(station.queueResponse)
        broadcastStartUseCase.onStart(station.broadcast)
    }

    private fun emitListenerCount(
        listenerCount: Long,
        guestListenerCount: Long,
        onlineMembers: Long? = null,
    ) {
        listenerCountUseCase.setListenerCount(listenerCount)
        listenerCountUseCase.setGuestListenerCount(guestListenerCount)
        // A missing online-member count is stored as 0. For example, emit with a null channel
        // passes null here, so 0 is stored.
        listenerCountUseCase.setOnlineMembers(onlineMembers ?: 0)
    }

    private suspend fun setAllAccessInitialStates(channel: Channel?) {
        if (channel == null) {
            allAccessScreensRepository.clear()
            return
        }

        // The granted flag is computed once, so the screen state and the repository add below
        // always agree.
        val isAllAccessGranted = channel.currentAccountHasAllAccess()
        allAccessScreensRepository.setInitialAllAccessDaysCount(channel.totalDaysStreamed)
        allAccessScreensRepository.setInitialAllAccessGrantedState(isAllAccessGranted)
        // Only granted channels are added here. Nothing in this path removes a channel when access
        // is absent.
        if (isAllAccessGranted) {
            allAccessRepository.addChannel(channel.id)
        }
    }

    private fun setParties(station: Station) {
        chatBannerUseCase.setReleaseParty(station.releaseParty)
        chatBannerUseCase.setStreamingParty(station.streamingParty)
    }
}
