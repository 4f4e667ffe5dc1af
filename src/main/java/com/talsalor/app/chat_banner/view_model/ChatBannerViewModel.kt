/*
 * Adapts chat-banner state from ChatBannerUseCase for the UI and handles the share and fireworks
 * actions. Event banners are filtered out of the same banner flow, and collecting them triggers
 * fireworks haptics unless an artist promo banner is showing. Each share handler first writes a
 * loading state and then fetches a share from ShareStationUseCase. It then publishes the share
 * tagged with its party type, or records an error. resetShareState returns the share state to its
 * default.
 */
package com.talsalor.app.chat_banner.view_model

import androidx.lifecycle.viewModelScope
import com.talsalor.app.analytics.model.AnalyticsEvent
import com.talsalor.app.analytics.model.SharedReleaseParty
import com.talsalor.app.artist_promo.use_case.ArtistPromoBannerUserCase
import com.talsalor.app.base.TalsalorBaseViewModel
import com.talsalor.app.chat_banner.model.ChatBannerEventUiState
import com.talsalor.app.chat_banner.model.ChatBannerUiState
import com.talsalor.app.chat_banner.model.ChatEventBanner
import com.talsalor.app.chat_banner.model.EventWithFireworks
import com.talsalor.app.chat_banner.usecase.ChatBannerUseCase
import com.talsalor.app.chat_banner.usecase.HapticsUseCase
import com.talsalor.app.ext.logAnalyticsEvent
import com.talsalor.app.release_party.model.state.ShareStationUiState
import com.talsalor.app.shared.model.PartyType
import com.talsalor.app.shared.model.parseDisplayError
import com.talsalor.app.shared.use_case.StreamPartyDetailSheetUseCase
import com.talsalor.app.station.usecase.ShareStationUseCase
import com.talsalor.app.streaming_party.model.business.StreamingPartyBanner
import com.talsalor.app.util.Lumber
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

@HiltViewModel
class ChatBannerViewModel @Inject constructor(
    chatBannerUseCase: ChatBannerUseCase,
    private val artistPromoBannerUserCase: ArtistPromoBannerUserCase,
    private val hapticsUseCase: HapticsUseCase,
    private val streamPartyDetailSheetUseCase: StreamPartyDetailSheetUseCase,
    private val shareStationUseCase: ShareStationUseCase,
) : TalsalorBaseViewModel() {

    /**
     * Shared as-is from the use case, so this and eventChatBanner read the same source.
     */
    val chatBanner: StateFlow<ChatBannerUiState?> = chatBannerUseCase.chatBannerUi

    /**
     * Only ChatBannerEventUiState emissions pass, and null or other states are dropped. Haptics
     * run inside onEach, so they fire only while something collects this flow, once per event for
     * each collector.
     */
    val eventChatBanner: Flow<ChatBannerEventUiState> = chatBannerUseCase.chatBannerUi
        .mapNotNull { it as? ChatBannerEventUiState }
        .onEach { triggerExtrasOnEvent(it.banner) }

    /**
     * Backs shareState, and only the two share handlers and resetShareState write it.
     */
    private val _shareState = MutableStateFlow(ShareStationUiState())
    val shareState = _shareState.asStateFlow()

    fun onReleasePartyShareClick(partyId: Long?) {
        viewModelScope.launch {
            try {
                // isLoading true with no share marks the fetch as in progress.
                _shareState.value = ShareStationUiState(share = null, isLoading = true)
                // Suspends until the share is fetched. If this throws, the success state and
                // analytics are skipped and the catch below runs.
                val share = shareStationUseCase.getReleasePartyShare()
                _shareState.value =
                    ShareStationUiState(
                        share = share,
                        partyType = PartyType.ReleaseParty,
                        isLoading = false
                    )
                // Analytics are logged only after a successful fetch and only when a party id was
                // given. With a null partyId, the share still succeeds but nothing is logged.
                partyId?.let {
                    SharedReleaseParty(it)
                }
                    ?.let {
                        logAnalyticsEvent(it)
                    }
            } catch (e: Exception) {
                Lumber.w("error fetching release party share: $e")
                // The failure becomes a display error, and loading is cleared with share left null
                // so the UI stops waiting.
                _error.value = e.parseDisplayError()
                _shareState.value = ShareStationUiState(share = null, isLoading = false)
            }
        }
    }

    fun onStreamingPartyShareClick(partyId: Long?) {
        viewModelScope.launch {
            try {
                _shareState.value = ShareStationUiState(share = null, isLoading = true)
                val share = shareStationUseCase.getStreamingPartyShare()
                _shareState.value =
                    ShareStationUiState(
                        share = share,
                        partyType = PartyType.StreamingParty,
                        isLoading = false
                    )
                // Same rule as the release-party path: the event is logged only on success and
                // only with a non-null id.
                partyId?.let { AnalyticsEvent.SharedStreamingParty(it) }?.let { logAnalyticsEvent(it) }
            } catch (e: Exception) {
                Lumber.w("error fetching streaming party share: $e")
                _error.value = e.parseDisplayError()
                _shareState.value = ShareStationUiState(share = null, isLoading = false)
            }
        }
    }

    fun onFireworksAnimationComplete(eventWithFireworks: EventWithFireworks?) {
        // Only a streaming-party goal-met event opens the detail sheet. Other fireworks events and
        // null do nothing.
        if (eventWithFireworks is StreamingPartyBanner.GoalMetEvent) {
            streamPartyDetailSheetUseCase.showStreamingPartyDetailSheet()
        }
    }

    private fun triggerExtrasOnEvent(banner: ChatEventBanner) {
        // Reads the current promo value at the moment the event arrives rather than subscribing to
        // it.
        val hasArtistPromo = artistPromoBannerUserCase.artistPromoWithBanner.value != null
        // Non-fireworks banners never trigger haptics, and fireworks stay silent while an artist
        // promo banner is present.
        if (banner is EventWithFireworks && !hasArtistPromo) {
            hapticsUseCase.triggerFireworksHaptics()
        }
    }

    fun resetShareState() {
        // Restores the default state, which drops any fetched share and the loading flag.
        _shareState.value = ShareStationUiState()
    }
}
