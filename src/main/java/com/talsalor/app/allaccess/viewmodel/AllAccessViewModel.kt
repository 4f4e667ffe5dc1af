/*
 * Backs an all-access screen by passing through flows from several use cases and keeping a few
 * nullable state flows that say which banner, info sheet or chat gate is open. Each of those local
 * flows is set by a click handler and reset to null by the matching dismiss handler, with null
 * meaning hidden. fetchAllAccessStats chains the stats, subscription and preview loads in one
 * coroutine and turns failures into the inherited _error state. A music-service wait is tracked in
 * a single job so repeated taps start only one wait.
 */
package com.talsalor.app.allaccess.viewmodel

import androidx.lifecycle.viewModelScope
import com.talsalor.app.account.reducer.MyAccountReducer
import com.talsalor.app.account.use_case.AccountMenuFullCollectionUseCase
import com.talsalor.app.allaccess.model.LearnMoreData
import com.talsalor.app.allaccess.repository.CollectionViewContext
import com.talsalor.app.allaccess.usecase.AllAccessDaysCountUseCase
import com.talsalor.app.allaccess.usecase.AllAccessGrantedUseCase
import com.talsalor.app.allaccess.usecase.AllAccessRegainUseCase
import com.talsalor.app.allaccess.usecase.AllAccessStatsUseCase
import com.talsalor.app.analytics.model.AnalyticsEvent
import com.talsalor.app.base.TalsalorBaseViewModel
import com.talsalor.app.base.network.TalsalorNetworkException
import com.talsalor.app.ext.logAnalyticsEvent
import com.talsalor.app.live_content.model.business.Channel
import com.talsalor.app.musicplayer.MusicServiceConnectedUseCase
import com.talsalor.app.premium_stat.usecase.PremiumStatsPreviewUseCase
import com.talsalor.app.shared.model.DisplayError
import com.talsalor.app.shared.model.parseDisplayError
import com.talsalor.app.station.repo.ActiveLiveContentUseCase
import com.talsalor.app.subscription.repo.SubscriptionRepo
import com.talsalor.app.util.Lumber
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

@HiltViewModel
class AllAccessViewModel @Inject constructor(
    myAccountReducer: MyAccountReducer,
    private val activeLiveContentUseCase: ActiveLiveContentUseCase,
    private val allAccessDaysCountUseCase: AllAccessDaysCountUseCase,
    private val allAccessStatsUseCase: AllAccessStatsUseCase,
    private val allAccessGrantedUseCase: AllAccessGrantedUseCase,
    private val allAccessRegainBannerUseCase: AllAccessRegainUseCase,
    private val premiumStatsPreviewUseCase: PremiumStatsPreviewUseCase,
    private val collectionUseCase: AccountMenuFullCollectionUseCase,
    private val subscriptionRepo: SubscriptionRepo,
    musicServiceConnectedUseCase: MusicServiceConnectedUseCase,
) : TalsalorBaseViewModel() {

    /**
     * Job of the pending music-service wait, kept so onConnectMusicServiceClick can ignore taps
     * while a wait is still running.
     */
    private var musicServiceConnectionJob: Job? = null

    val premiumStatsPreviewData = premiumStatsPreviewUseCase.previewData
    val premiumStatsTopSongItems = premiumStatsPreviewUseCase.topSongItems
    val allAccessDaysCountFlow = allAccessDaysCountUseCase.daysCountFlow
    val allAccessStatsFlow = allAccessStatsUseCase.allAccessStatsFlow
    val isAllAccessGrantedFlow = allAccessGrantedUseCase.isAllAccessGrantedFlow
    val showAllAccessGrantedFlow = allAccessGrantedUseCase.showAllAccessGrantedFlow
    val myAccountBadges = myAccountReducer.badgeInChannel

    /**
     * Non-null holds the channel the regain banner is shown for; only fetchAllAccessStats sets it
     * and onRegainDismiss clears it.
     */
    private val _showAllAccessRegainFlow = MutableStateFlow<Channel?>(null)
    val showAllAccessRegainFlow = _showAllAccessRegainFlow.asStateFlow()

    /**
     * Null keeps the learn-more sheet hidden; onLearnMoreClick always sets a non-null value, even
     * for a null channel.
     */
    private val _showLearnMoreFlow = MutableStateFlow<LearnMoreData?>(null)
    val showLearnMoreFlow = _showLearnMoreFlow.asStateFlow()

    /**
     * Non-null holds the channel whose chat gate is shown; onChatGateDismiss resets it to null.
     */
    private val _showAllAccessChatGate = MutableStateFlow<Channel?>(null)
    val showAllAccessChatGate = _showAllAccessChatGate.asStateFlow()

    val musicServiceConnectedFlow: Flow<Boolean> = musicServiceConnectedUseCase.state

    /**
     * The steps run one after another in a single coroutine, so a failure in any step skips every
     * later one, including the regain check and the analytics event.
     */
    private fun fetchAllAccessStats() {
        viewModelScope.launch {
            try {
                allAccessStatsUseCase.getAllAccessStats()
                subscriptionRepo.fetchSubscriptionStateIfRequired(false, false)
                premiumStatsPreviewUseCase.loadCurrentChannelPreviewData()
                val shouldShowRegainBanner = allAccessRegainBannerUseCase.shouldShow()
                // onShown runs only after the channel is published, so a banner is marked shown
                // only when shouldShow returned true.
                if (shouldShowRegainBanner) {
                    _showAllAccessRegainFlow.value = activeLiveContentUseCase.channel
                    allAccessRegainBannerUseCase.onShown()
                }
                logAnalyticsEvent(AnalyticsEvent.PressedActiveDaysTracker)
            } catch (e: TalsalorNetworkException) {
                _error.value = e.parseDisplayError()
                Lumber.e("Failed to get all access stats with exception $e")
            } catch (e: Exception) {
                _error.value = DisplayError.Network
                Lumber.e("Failed to get all access stats with exception $e")
            }
        }
    }

    fun onAllAccessButtonClick() {
        viewModelScope.launch {
            // fetchAllAccessStats starts its own coroutine, so this outer launch ends right after
            // starting it and does not wait for the fetch.
            fetchAllAccessStats()
        }
    }

    fun onAllAccessGrantedDismiss() {
        allAccessGrantedUseCase.onAllAccessGrantedBannerShown()
    }

    fun onLearnMoreClick(channel: Channel?) {
        // A null channel still yields LearnMoreData(null, null), so the sheet opens without a name
        // or badge URL instead of staying closed.
        _showLearnMoreFlow.value = if (channel != null) {
            LearnMoreData(
                channel.name,
                channel.channelBadge?.url
            )
        } else {
            LearnMoreData(null, null)
        }
    }

    fun onLearnMoreDismiss() {
        _showLearnMoreFlow.value = null
    }

    fun onRegainDismiss() {
        _showAllAccessRegainFlow.value = null
    }

    fun onStatsDismiss() {
        allAccessStatsUseCase.onStatsDismiss()
    }

    fun onAllAccessOnlyCommentClick() {
        viewModelScope.launch {
            // If the active channel is null, the gate stays hidden, because null is the hidden
            // state.
            _showAllAccessChatGate.value = activeLiveContentUseCase.channel
        }
    }

    fun onChatGateDismiss() {
        _showAllAccessChatGate.value = null
    }

    /**
     * Handles the user clicking the connect music service button.
     * Waits for music service connection and then refreshes top songs.
     * Ignores the request while a previous wait is still active.
     */
    fun onConnectMusicServiceClick() {
        // A null, completed or cancelled job fails this check, so a tap after an earlier wait has
        // ended starts a new wait.
        if (musicServiceConnectionJob?.isActive == true) {
            Lumber.i("Already waiting for music service connection, ignoring duplicate request")
            return
        }

        musicServiceConnectionJob = viewModelScope.launch {
            try {
                // first suspends until the flow emits true, then stops collecting, so top songs
                // are refreshed once per wait.
                musicServiceConnectedFlow.first { isConnected -> isConnected }
                premiumStatsPreviewUseCase.refreshTopSongs()
            } catch (e: Exception) {
                Lumber.e("Error waiting for music service connection: $e")
            }
        }
    }

    fun onCollectionClick(accountId: Long, channelId: Long?) {
        // Without a channel id nothing is fetched and the click is only logged.
        if (channelId != null) {
            Lumber.i("onCollectionClick: $channelId")
            viewModelScope.launch {
                collectionUseCase.fetchProfileCollection(
                    accountId,
                    channelId,
                    CollectionViewContext.NAVIGATION
                )
            }
        } else {
            Lumber.i("onCollectionClick: null channelId")
        }
    }
}
