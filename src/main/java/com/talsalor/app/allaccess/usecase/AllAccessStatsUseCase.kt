/*
 * Loads all-access stats for a channel and records which channel is being viewed. Results come
 * through the stats repository's flow. getAllAccessStats resolves the active channel and hands off
 * to getStatsOverview. onStatsDismiss clears the viewing id and dismisses the stats.
 */
package com.talsalor.app.allaccess.usecase

import com.talsalor.app.allaccess.model.business.AllAccessStats
import com.talsalor.app.allaccess.repository.AllAccessStatsRepository
import com.talsalor.app.allaccess.repository.ChannelStatsRepository
import com.talsalor.app.station.repo.ActiveLiveContentUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.StateFlow

class AllAccessStatsUseCase @Inject constructor(
    private val activeLiveContentUseCase: ActiveLiveContentUseCase,
    private val allAccessStatsRepository: AllAccessStatsRepository,
    private val channelStatsRepository: ChannelStatsRepository
) {
    val allAccessStatsFlow: StateFlow<AllAccessStats?> = allAccessStatsRepository.statsFlow

    suspend fun getAllAccessStats() {
        // Throws IllegalStateException when there is no active channel. The message names the
        // active live content to help diagnose the failure.
        val channelId = checkNotNull(activeLiveContentUseCase.channel?.id) {
            "Channel id is null for ${activeLiveContentUseCase.activeLiveContent}"
        }
        channelStatsRepository.setViewingChannelId(channelId)
        getStatsOverview(channelId)
    }

    suspend fun getStatsOverview(channelId: Long) {
        // The viewing id is set before the fetch, so it is already recorded while getStats runs.
        channelStatsRepository.setViewingChannelId(channelId)
        allAccessStatsRepository.getStats(channelId)
    }

    fun onStatsDismiss() {
        // Null clears the viewing channel.
        channelStatsRepository.setViewingChannelId(null)
        allAccessStatsRepository.onStatsDismiss()
    }
}
