/*
 * Spreads one live content item, a station that may carry a channel, across the app's feature
 * state: chat, chat banners, the queue, the broadcast, listener counts and the all-access screens.
 * emit is the main entry point and fans the station's fields out to each of those use cases. The
 * syndication callbacks first read whichever content is active in activeLiveContentUseCase, then
 * branch on whether it is a Channel or a Station. That active content is the shared state here:
 * the private helpers read it back and write a modified copy of it.
 */
package com.talsalor.app.livecontent.usecase

import com.talsalor.app.allaccess.repository.AllAccessScreensRepository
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

/**
 * This use case will deal with the live content.
 * It should emit the live content, and it will decide whether is a station or a channel
 * and then emit the rest of the fields like chat, queue, broadcast, etc.
 */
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
) {
    /**
     * Chat and party banners are set up before the content becomes active, and queue, broadcast,
     * all-access state and counts follow after. startMuted only reaches setActiveLiveContent.
     */
    suspend fun emit(liveContent: LiveContent, startMuted: Boolean = false) {
        // Without a station nothing is emitted, so every feature keeps whatever state it held
        // before.
        val station = liveContent.station ?: run {
            Lumber.w("emit: live content without station $liveContent")
            return
        }

        setParties(station)
        emitChats(
            status = station.chatStatus,
            stationId = station.id,
        )
        activeLiveContentUseCase.setActiveLiveContent(
            liveContent = liveContent,
            startMuted = startMuted,
        )
        emitStreamingContent(station)
        setAllAccessInitialStates(liveContent.channel)
        emitListenerCount(
            listenerCount = liveContent.listenerCount,
            guestListenerCount = liveContent.guestCount,
            onlineMembers = liveContent.channel?.onlineMembers,
        )
    }

    suspend fun onSyndicationStarted(channel: Channel) {
        // The branch depends on a snapshot of the active content taken at call time, not on the
        // channel passed in.
        val currentLiveContent = activeLiveContentUseCase.uiState.value.liveContent

        when (currentLiveContent) {
            is Channel -> onChannelSyndicationStarted(channel)
            is Station -> onStationSyndicationStarted(channel)
            else -> Lumber.w("onSyndicationStarted: unexpected current live content")
        }
    }

    fun onSyndicationScheduled(
        nextSyndicationStart: Long?,
        nextStation: Station?,
    ) {
        val currentLiveContent = activeLiveContentUseCase.uiState.value.liveContent

        // While a channel is active, a scheduled syndication is ignored.
        when (currentLiveContent) {
            is Channel -> {}
            is Station -> onStationSyndicationScheduled(
                nextSyndicationStart = nextSyndicationStart,
                nextStation = nextStation,
            )

            else -> Lumber.w("onSyndicationScheduled: unexpected current live content")
        }
    }

    private fun onStationSyndicationScheduled(
        nextSyndicationStart: Long?,
        nextStation: Station?,
    ) {
        // If no station is active, nextChannel is null and setActiveLiveContent receives null.
        val currentStation = activeLiveContentUseCase.station
        val nextChannel =
            currentStation?.channel?.copy(
                nextStation = nextStation,
                nextSyndicationStart = nextSyndicationStart,
            )
        activeLiveContentUseCase.setActiveLiveContent(
            currentStation?.copy(channel = nextChannel),
        )
    }

    private suspend fun onChannelSyndicationStarted(channel: Channel) {
        // If no channel is active, currentLogo is null and the new channel is stored without a
        // logo.
        val currentLogo = activeLiveContentUseCase.channel?.logo

        // The incoming channel replaces the active content but keeps the logo already shown. For
        // example, an active channel with logo A and an incoming channel with logo B results in
        // the incoming channel carrying A.
        activeLiveContentUseCase.setActiveLiveContent(channel.copy(logo = currentLogo))

        val currentStation = channel.currentStation

        // The channel has already been made active at this point, so returning early leaves queue,
        // broadcast, counts and parties unchanged.
        if (currentStation == null) {
            Lumber.w("emitSyndicationUpdate: channel without current station $channel")
            return
        }

        queueUpdateUseCase.onUpdate(currentStation.queueResponse)

        broadcastStartUseCase.onStart(currentStation.broadcast)

        // Online members are passed on from the channel.
        emitListenerCount(
            listenerCount = channel.listenerCount,
            guestListenerCount = channel.guestCount,
            onlineMembers = channel.onlineMembers,
        )

        // Socket subscriptions are swapped to the channel's current station before its party
        // banners are set.
        subscribeToPartiesUseCase.clearAndSubscribe(currentStation)

        setParties(currentStation)
    }

    private fun onStationSyndicationStarted(channel: Channel) {
        // The active station stays in place and only its channel is replaced. If no station is
        // active, null is passed on.
        val currentStation = activeLiveContentUseCase.station
        val updatedStation = currentStation?.copy(channel = channel)
        activeLiveContentUseCase.setActiveLiveContent(
            liveContent = updatedStation,
        )
    }

    private suspend fun emitChats(
        status: ChatStatus,
        stationId: Long,
    ) {
        // The emitter is started first so that the status and the fetched history have somewhere
        // to go.
        chatUpdateEmitter.start()
        updateChatBasedOnStatus(status, stationId)
    }

    suspend fun refreshChats(
        chatStatus: ChatStatus,
        id: Long,
    ) {
        // Refreshing resets the existing chat instead of starting the emitter again.
        chatUpdateEmitter.resetChat()
        updateChatBasedOnStatus(chatStatus, id)
    }

    fun setLoading(isLoading: Boolean) {
        activeLiveContentUseCase.setLoading(isLoading)
    }

    private suspend fun updateChatBasedOnStatus(status: ChatStatus, stationId: Long) {
        // DISABLED shows the disabled state and fetches no history. Every other status loads the
        // station's history after the chat view is set.
        when (status) {
            ChatStatus.DISABLED -> chatUpdateEmitter.showChatDisabled()

            ChatStatus.ALL_ACCESS_ONLY -> {
                chatUpdateEmitter.showChatAllAccessOnly()
                fetchChatHistoryUseCase.fetchChatHistory(stationId = stationId)
            }

            else -> {
                chatUpdateEmitter.showChatEnabled(status == ChatStatus.ALL_ACCESS_ONLY)
                fetchChatHistoryUseCase.fetchChatHistory(stationId = stationId)
            }
        }
    }

    private suspend fun emitStreamingContent(station: Station) {
        // emit has already set the parties for this same station before reaching here.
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
        // A missing online member count is stored as 0. For example, a station emitted without a
        // channel reports 0 online members.
        listenerCountUseCase.setOnlineMembers(onlineMembers ?: 0L)
    }

    private suspend fun setAllAccessInitialStates(channel: Channel?) {
        // Content with no channel clears the all-access repository instead of seeding it.
        if (channel == null) {
            allAccessScreensRepository.clear()
            return
        }

        // The days count is always seeded from the channel, but the channel id is added to the
        // data store only when the current account has all access.
        val currentUserHasAllAccess = channel.currentAccountHasAllAccess()
        allAccessScreensRepository.setInitialAllAccessDaysCount(channel.totalDaysStreamed)
        allAccessScreensRepository.setInitialAllAccessGrantedState(currentUserHasAllAccess)
        if (currentUserHasAllAccess) {
            allAccessScreensRepository.addChannelToDataStore(channel.id)
        }
    }

    private fun setParties(station: Station) {
        // Both banner values come straight from the station, so a station switch replaces the
        // previous station's parties.
        chatBannerUseCase.setReleaseParty(releaseParty = station.releaseParty)
        chatBannerUseCase.setStreamingParty(streamingParty = station.streamingParty)
    }
}
