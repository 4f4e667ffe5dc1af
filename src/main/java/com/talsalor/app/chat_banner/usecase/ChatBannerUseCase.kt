/*
 * Decides which banner the chat shows and exposes it as one state flow. Incoming events update the
 * release-party or streaming-party repositories and are queued in ChatBannerEventQueue.
 * cycleBannersIfNone then puts the next queued event on screen unless an event banner is already
 * showing. When the queue is empty, the banner falls back to a status banner built from the
 * current release party or streaming party. The class also implements both reducer interfaces by
 * forwarding every property to the injected reducers.
 */
package com.talsalor.app.chat_banner.usecase

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.talsalor.app.chat_banner.mapper.asEventBannerUiState
import com.talsalor.app.chat_banner.mapper.asStatusBannerUiState
import com.talsalor.app.chat_banner.model.ChatBannerEventUiState
import com.talsalor.app.chat_banner.model.ChatBannerUiState
import com.talsalor.app.chat_banner.model.ChatEventBanner
import com.talsalor.app.live_content.model.business.Channel
import com.talsalor.app.live_content.model.business.Station
import com.talsalor.app.live_content.reducer.ActiveLiveContentReducer
import com.talsalor.app.live_content.reducer.ActiveLiveContentStateReducer
import com.talsalor.app.release_party.model.BannerProducts
import com.talsalor.app.release_party.model.Exclusive
import com.talsalor.app.release_party.model.NotificationPromptSheetUIState
import com.talsalor.app.release_party.model.business.Milestone
import com.talsalor.app.release_party.model.business.Purchase
import com.talsalor.app.release_party.model.business.ReleaseParty
import com.talsalor.app.release_party.reducer.ReleasePartyReducer
import com.talsalor.app.release_party.reducer.ReleasePartyStateReducer
import com.talsalor.app.release_party.respository.ReleasePartyRepo
import com.talsalor.app.station.repo.ActiveLiveContentUseCase
import com.talsalor.app.streaming_party.model.business.StreamingParty
import com.talsalor.app.streaming_party.repo.StreamingPartyRepo
import com.talsalor.app.util.Lumber
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

@Singleton
class ChatBannerUseCase
    @Inject
    constructor(
        private val activeLiveContentReducer: ActiveLiveContentStateReducer,
        private val activeLiveContentUseCase: ActiveLiveContentUseCase,
        private val chatBannerEventQueue: ChatBannerEventQueue,
        private val releasePartyReducer: ReleasePartyStateReducer,
        private val releasePartyRepo: ReleasePartyRepo,
        private val streamingPartyRepo: StreamingPartyRepo,
    ) : ReleasePartyReducer,
        ActiveLiveContentReducer {
        // Chat Banner
        private val _chatBannerUi = MutableStateFlow<ChatBannerUiState?>(null)

        // Holds null, an event banner or a status banner; only a ChatBannerEventUiState is
        // protected from replacement by cycleBannersIfNone.
        val chatBannerUi =
            _chatBannerUi
                .asStateFlow()

        fun setReleaseParty(releaseParty: ReleaseParty?) {
            releasePartyRepo.setReleaseParty(releaseParty)
            // Refreshes the status banner with the new party unless an event banner is on screen.
            cycleBannersIfNone()
        }

        fun setStreamingParty(streamingParty: StreamingParty?) {
            streamingPartyRepo.setStreamingParty(streamingParty)
            cycleBannersIfNone()
        }

        fun onStreamingPartyGoalMet(streamingParty: StreamingParty) {
            streamingPartyRepo.setStreamingParty(streamingParty)
            // Queueing the party adds a goal met banner, which pop returns ahead of any milestone
            // or purchase.
            chatBannerEventQueue.add(streamingParty)
            cycleBannersIfNone()
        }

        suspend fun <Event> onEvent(event: Event) {
            when (event) {
                is ReleaseParty -> releasePartyRepo.setReleaseParty(event)
                is Purchase -> {
                    updateReleasePartyWithMaxSales(event.releaseParty)
                    // A purchase tied to a station other than the active one still updates sales
                    // but gets no banner; a null station id is treated as matching.
                    if (event.stationId != null &&
                        event.stationId != activeLiveContentUseCase.station?.id
                    ) {
                        return cycleBannersIfNone()
                    }
                }

                is Milestone -> updateSalesFromMilestone(event.value)
                else -> Lumber.w("unhandled event: $event")
            }

            // Reached in every case except the other-station purchase; a ReleaseParty or unknown
            // event has no queue branch, so only the status refresh follows.
            chatBannerEventQueue.add(event)
            cycleBannersIfNone()
        }

        // Only raises totalSales: with 90 stored and milestone 100 the party is copied with 100;
        // with 100 stored and milestone 100 nothing changes.
        private fun updateSalesFromMilestone(milestone: Int) {
            val currentReleaseParty = releasePartyRepo.releasePartyFlow.value

            if (currentReleaseParty == null) {
                Lumber.w("milestone event on a null release party")
                return
            }

            if (currentReleaseParty.totalSales < milestone) {
                releasePartyRepo.setReleaseParty(
                    currentReleaseParty.copy(totalSales = milestone),
                )
            } else {
                Lumber.w("milestone event with sales less than current sales ${currentReleaseParty.totalSales}, skipping sales update")
            }
        }

        // Keeps sales from going down. With no stored party, the event's party is the base and
        // current sales count as 0, so an event with 5 sales is stored, while one with 0 leaves
        // the repository empty. Otherwise only totalSales and musicSales come from the event and
        // the stored party's other fields are kept.
        private fun updateReleasePartyWithMaxSales(releaseParty: ReleaseParty) {
            val currentReleaseParty =
                releasePartyRepo.releasePartyFlow.value
                    ?: releaseParty
            val currentSales = releasePartyRepo.releasePartyFlow.value?.totalSales ?: 0
            if (releaseParty.totalSales > currentSales) {
                releasePartyRepo.setReleaseParty(
                    currentReleaseParty.copy(
                        totalSales = releaseParty.totalSales,
                        musicSales = releaseParty.musicSales,
                    ),
                )
            } else {
                Lumber.i("purchase event with sales ${releaseParty.totalSales} less than current sales $currentSales, skipping sales update")
            }
        }

        // Sets null without pulling the next event; the next cycleBannersIfNone call does that.
        fun clearEventBanner() = setCurrentBannerEvent(null)

        // Drops all pending events and hides the banner, also without showing a status banner.
        fun clearQueue() {
            chatBannerEventQueue.clearQueue()
            _chatBannerUi.value = null
        }

        // Unlike cycleBannersIfNone, this does not check the current banner, so calling it
        // directly can replace an event banner that is still showing.
        fun cycleBanners() {
            val nextEvent = chatBannerEventQueue.pop()
            if (nextEvent != null) {
                setCurrentBannerEvent(nextEvent)
                return
            }

            setStatusBanner()
        }

        private fun setStatusBanner() {
            val streamingParty = streamingPartyRepo.streamingPartyFlow.value
            // Release party data comes through releasePartyReducer, while the streaming party is
            // read straight from its repository.
            val releaseParty = releaseParty
            val exclusiveProductBanner = exclusiveProductBanner

            _chatBannerUi.value =
                when {
                    releaseParty != null && exclusiveProductBanner != null ->
                        exclusiveProductBanner.asStatusBannerUiState(releaseParty.totalSales)
                    releaseParty != null -> releaseParty.asStatusBannerUiState()
                    streamingParty != null -> streamingParty.asStatusBannerUiState()
                    else -> null
                }
        }

        fun cycleBannersIfNone() {
            // Null and status banners both count as none here.
            if (_chatBannerUi.value !is ChatBannerEventUiState) {
                cycleBanners()
            }
        }

        private fun setCurrentBannerEvent(currentBanner: ChatEventBanner?) {
            _chatBannerUi.value = currentBanner?.asEventBannerUiState()
        }

        // The properties below forward unchanged to the injected reducers.
        override val channel: Channel?
            get() = activeLiveContentReducer.channel
        override val station: Station?
            get() = activeLiveContentReducer.station
        override val releaseParty: ReleaseParty?
            get() = releasePartyReducer.releaseParty
        override val releasePartyFlow: Flow<ReleaseParty?>
            get() = releasePartyReducer.releasePartyFlow
        override val exclusiveProducts: List<Exclusive>
            get() = releasePartyReducer.exclusiveProducts
        override val exclusiveProductsFlow: Flow<List<Exclusive>>
            get() = releasePartyReducer.exclusiveProductsFlow
        override val exclusiveProductBannerFlow: Flow<Exclusive?>
            get() = releasePartyReducer.exclusiveProductBannerFlow
        override val exclusiveProductBanner: Exclusive?
            get() = releasePartyReducer.exclusiveProductBanner
        override val exclusiveProductUnlockedSheet: State<Exclusive?>
            get() = releasePartyReducer.exclusiveProductUnlockedSheet
        override val showNotificationSheetState: MutableState<NotificationPromptSheetUIState?>
            get() = releasePartyReducer.showNotificationSheetState
        override val bannerProducts: State<BannerProducts>
            get() = releasePartyReducer.bannerProducts
    }
