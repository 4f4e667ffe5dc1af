/*
 * Loads premium stats preview data for a channel into the preview repository, which callers
 * observe through previewData and topSongItems. A load publishes Loading, then the fetched
 * response, then refreshes top songs. Stored responses are cleared only once the music service
 * reports a connected state. loadCurrentChannelPreviewData resolves the channel from the active
 * live content before doing the same work.
 */
package com.talsalor.app.premium_stat.usecase

import com.talsalor.app.allaccess.ui.stats.TopSongItem
import com.talsalor.app.musicplayer.MusicServiceConnectedUseCase
import com.talsalor.app.premium_stat.model.business.PremiumStatsPreviewState
import com.talsalor.app.premium_stat.repo.PremiumStatsPreviewRepository
import com.talsalor.app.station.repo.ActiveLiveContentUseCase
import com.talsalor.app.util.Lumber
import javax.inject.Inject
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first

class PremiumStatsPreviewUseCase
@Inject
constructor(
    private val activeLiveContentUseCase: ActiveLiveContentUseCase,
    private val premiumStatsPreviewRepository: PremiumStatsPreviewRepository,
    private val musicServiceConnectedUseCase: MusicServiceConnectedUseCase,
) {
  // Obtained once at construction; later loads change this flow's value through
  // updatePremiumStatsPreviewData rather than replacing the flow.
  val previewData: StateFlow<PremiumStatsPreviewState> =
      premiumStatsPreviewRepository.getPremiumStatsPreviewData()
  val topSongItems: StateFlow<List<TopSongItem>> = premiumStatsPreviewRepository.topSongItems

  suspend fun loadCurrentChannelPreviewData() {
    premiumStatsPreviewRepository.updatePremiumStatsPreviewData(
        PremiumStatsPreviewState.Loading
    )
    // With no active channel, the state set above stays at Loading and only an error is logged.
    val channelId = activeLiveContentUseCase.channel?.id
    if (channelId != null) {
      loadChannelPreviewData(channelId)
    } else {
      Lumber.e(IllegalStateException("Channel id is null for loading preview data"))
    }
  }

  suspend fun loadChannelPreviewData(channelId: Long) {
    premiumStatsPreviewRepository.updatePremiumStatsPreviewData(
        PremiumStatsPreviewState.Loading
    )
    val resp = premiumStatsPreviewRepository.getPremiumStatsPreview(channelId = channelId)
    premiumStatsPreviewRepository.updatePremiumStatsPreviewData(resp)
    premiumStatsPreviewRepository.refreshTopSongsInfo()

    // first() takes a single snapshot of the connection state rather than subscribing, so a later
    // connection does not clear responses retroactively.
    val musicServiceConnected = musicServiceConnectedUseCase.state.first()
    if (musicServiceConnected) {
      // Stored responses are only cleared while the music service is connected
      premiumStatsPreviewRepository.clearStoredResponses()
    } else {
      Lumber.i("Music service not connected, skipping clearing stored responses")
    }
  }

  // Unlike a full load, this clears stored responses without checking the music service
  // connection.
  suspend fun refreshTopSongs() {
    premiumStatsPreviewRepository.refreshTopSongsInfo()
    premiumStatsPreviewRepository.clearStoredResponses()
  }
}
