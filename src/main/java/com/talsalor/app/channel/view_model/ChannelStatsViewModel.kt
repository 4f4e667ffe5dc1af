/*
 * When a channel card's view-all-stats action fires, this launches one coroutine. In it, the
 * all-access use case fetches the stats overview, and then the premium preview use case loads its
 * data for the same channel. Neither result is kept in this view model.
 */
package com.talsalor.app.channel.view_model

import androidx.lifecycle.viewModelScope

import com.talsalor.app.allaccess.usecase.AllAccessStatsUseCase
import com.talsalor.app.base.TalsalorBaseViewModel
import com.talsalor.app.premium_stat.usecase.PremiumStatsPreviewUseCase

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.launch

@HiltViewModel
class ChannelStatsViewModel @Inject constructor(
    private val allAccessStatsUseCase: AllAccessStatsUseCase,
    private val premiumStatsPreviewUseCase: PremiumStatsPreviewUseCase
): TalsalorBaseViewModel() {


    fun onViewAllStatsForChannelCardClick(channelId: Long){
        viewModelScope.launch {
            allAccessStatsUseCase.getStatsOverview(channelId = channelId)
            // This runs only after the overview call returns, and it is skipped if that call
            // throws.
            premiumStatsPreviewUseCase.loadChannelPreviewData(channelId = channelId)
        }
    }

}
