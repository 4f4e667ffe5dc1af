/*
 * Loads premium stats detail for the channel currently being viewed, for a time frame and
 * timezone. Each load fetches the detail, then the top-song info, then clears stored responses
 * only when the music service reports a connected state. Selecting a time frame only forwards it
 * to the detail repository and triggers no fetch. Top-song refreshes update both the detail and
 * the preview repositories in sequence.
 */
package com.talsalor.app.premium_stat.usecase

import com.talsalor.app.allaccess.model.TimeFrame
import com.talsalor.app.allaccess.repository.ChannelStatsRepository
import com.talsalor.app.musicplayer.MusicServiceConnectedUseCase
import com.talsalor.app.premium_stat.repo.PremiumStatsDetailRepository
import com.talsalor.app.premium_stat.repo.PremiumStatsPreviewRepository
import com.talsalor.app.util.Lumber
import javax.inject.Inject
import kotlinx.coroutines.flow.first

/**
 * Use case for premium stats.
 */
class PremiumStatsUseCase
@Inject
constructor(
    private val channelStatsRepository: ChannelStatsRepository,
    private val musicServiceConnectedUseCase: MusicServiceConnectedUseCase,
    private val premiumStatsDetailRepository: PremiumStatsDetailRepository,
    private val premiumStatsPreviewRepository: PremiumStatsPreviewRepository,
) {
  // Read on every access, so it reflects the currently viewed channel rather than the one at
  // construction.
  private val channelId: Long?
    get() = channelStatsRepository.viewingChannelId.value

  /** Load stats for the given [timeFrame] of the channel being viewed. */
  suspend fun loadStatsForTimeFrame(timeFrame: TimeFrame, timezone: String = "Etc/UTC") {
    Lumber.i("loadStatsForTimeFrame: $timeFrame")

    // Copied to a local so the null check smart-casts and a single value is used for the whole
    // load.
    val id = channelId
    if (id == null) {
      Lumber.e(IllegalStateException("Channel id is null for loading preview data"))
      return
    }

    premiumStatsDetailRepository.fetchPremiumStatsDetail(id, timeFrame, timezone)

    premiumStatsDetailRepository.fetchTopSongInfo()

    val musicServiceConnected = musicServiceConnectedUseCase.state.first()
    if (musicServiceConnected) {
      // Stored responses are only cleared while the music service is connected
      premiumStatsDetailRepository.clearStoredResponses()
    } else {
      Lumber.i("Music service not connected, skipping clearing stored responses")
    }
  }

  // The time frame comes from the repository's current value, so call setSelectedTimeFrame first
  // if a newly chosen frame should load.
  suspend fun loadCurrentTimeFrame(timezone: String = "Etc/UTC") {
    loadStatsForTimeFrame(premiumStatsDetailRepository.getCurrentTimeFrame(), timezone)
  }

  fun setSelectedTimeFrame(timeFrame: TimeFrame) {
    premiumStatsDetailRepository.setSelectedTimeFrame(timeFrame)
  }

  // The detail refresh finishes before the preview refresh starts; neither clears stored
  // responses.
  suspend fun refreshTopSongInfo() {
    premiumStatsDetailRepository.fetchTopSongInfo()
    premiumStatsPreviewRepository.refreshTopSongsInfo()
  }
}
