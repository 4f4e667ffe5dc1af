/*
 * ViewModel for the premium stats screen. It exposes subscription status, header info and Compose
 * states owned by the detail reducer. On creation it logs a view event and loads the current time
 * frame. Choosing a time frame logs it, stores it and then loads it. A connect click waits for the
 * music service to report connected, then refreshes top song info, with at most one such wait
 * running.
 */
package com.talsalor.app.premium_stat.v

import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.talsalor.app.allaccess.model.TimeFrame
import com.talsalor.app.allaccess.ui.stats.TopSongItem
import com.talsalor.app.analytics.model.AnalyticsEvent
import com.talsalor.app.ext.logAnalyticsEvent
import com.talsalor.app.musicplayer.MusicServiceConnectedUseCase
import com.talsalor.app.premium_stat.ui.stats.PremiumStatsDetailData
import com.talsalor.app.premium_stat.ui.stats.PremiumStatsDetailInTimeFrame
import com.talsalor.app.premium_stat.usecase.PremiumStatsDetailReducer
import com.talsalor.app.premium_stat.usecase.PremiumStatsUseCase
import com.talsalor.app.shared.mod.PremiumStatsHeaderInfoReducer
import com.talsalor.app.shared.model.HeaderInfo
import com.talsalor.app.subscription.repo.SubscriptionRepo
import com.talsalor.app.util.Lumber
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

@HiltViewModel
class PremiumStatsViewModel @Inject constructor(
    private val premiumStatsHeaderInfoReducer: PremiumStatsHeaderInfoReducer,
    private val subscriptionRepo: SubscriptionRepo,
    private val musicServiceConnectedUseCase: MusicServiceConnectedUseCase,
    private val premiumStatsUseCase: PremiumStatsUseCase,
    private val premiumStatsDetailReducer: PremiumStatsDetailReducer,
) : ViewModel() {

    /**
     * The pending wait started by onConnectMusicServiceClick, kept so that repeated taps while it
     * is active are ignored.
     */
    private var musicServiceConnectionJob: Job? = null

    val isPlusFlow: Flow<Boolean> = subscriptionRepo.getPlusSubscriptionState().map {
        // A null subscription state or a null status both count as not plus.
        it?.status?.isPlus() == true
    }

    val headerInfo: HeaderInfo? = premiumStatsHeaderInfoReducer.headerInfo()

    /**
     * These states come straight from the reducer, and this class never writes them.
     */
    val detailInTimeFrameState: State<PremiumStatsDetailInTimeFrame?> =
        premiumStatsDetailReducer.detailInTimeFrameState

    val detailDataFlow: State<PremiumStatsDetailData> =
        premiumStatsDetailReducer.detailDataState

    val topSongsState: State<List<TopSongItem>> =
        premiumStatsDetailReducer.topSongsState

    val selectedTimeFrame: State<TimeFrame> =
        premiumStatsDetailReducer.selectedTimeFrame

    val isMusicServiceConnectedFlow: Flow<Boolean> = musicServiceConnectedUseCase.state

    private var loading by mutableStateOf(false)

    // The delegated property's private setter already takes the JVM name setLoading.
    @JvmName("updateLoading")
    private fun setLoading(isLoading: Boolean) {
        loading = isLoading
    }

    /**
     * Reads Compose state, so any composable reading isLoading recomposes when it changes.
     */
    val isLoading get() = loading

    init {
        viewModelScope.launch {
            // Reads the reducer's selected time frame at launch, so the logged event names the
            // frame that is current before loading starts.
            val currentTimeFrame = premiumStatsDetailReducer.selectedTimeFrame.value
            logAnalyticsEvent(
                AnalyticsEvent.ViewedPremiumStats(currentTimeFrame)
            )
            premiumStatsUseCase.loadCurrentTimeFrame()
        }
    }

    fun onTimeFrameSelected(timeFrame: TimeFrame) {
        Lumber.i("onTimeFrameSelected: $timeFrame")
        logAnalyticsEvent(AnalyticsEvent.ViewedPremiumStats(timeFrame))
        // The selection is stored before the load is launched.
        premiumStatsUseCase.setSelectedTimeFrame(timeFrame)
        loadStats(timeFrame)
    }

    private fun loadStats(timeFrame: TimeFrame) {
        viewModelScope.launch {
            premiumStatsUseCase.loadStatsForTimeFrame(timeFrame)
        }
    }

    fun onConnectMusicServiceClick() {
        // isActive turns false once the job completes, fails or is cancelled, so a later tap
        // starts a new wait.
        if (musicServiceConnectionJob?.isActive == true) {
            Lumber.i("Already waiting for music service connection, ignoring duplicate request")
            return
        }

        // Wait until the music service reports connected, then refresh top song info
        musicServiceConnectionJob = viewModelScope.launch {
            try {
                // first { it } suspends until the flow emits true. If the service is already
                // connected, it resumes at once and the refresh runs immediately.
                musicServiceConnectedUseCase.state.first { it }
                premiumStatsUseCase.refreshTopSongInfo()
            } catch (e: Exception) {
                Lumber.e("Error waiting for music service connection: $e")
            }
        }
    }
}
