/*
 * Exposes the detail repository's Compose State holders as read-only properties, so the UI can
 * observe detail data, the selected time frame and top songs without reaching the repository
 * itself.
 */
package com.talsalor.app.premium_stat.usecase

import androidx.compose.runtime.State
import com.talsalor.app.allaccess.model.TimeFrame
import com.talsalor.app.allaccess.ui.stats.TopSongItem
import com.talsalor.app.premium_stat.repo.PremiumStatsDetailRepository
import com.talsalor.app.premium_stat.ui.stats.PremiumStatsDetailData
import com.talsalor.app.premium_stat.ui.stats.PremiumStatsDetailInTimeFrame
import javax.inject.Inject

class PremiumStatsDetailReducer
@Inject
constructor(premiumStatsDetailRepository: PremiumStatsDetailRepository) {
  // Each property is set once at construction to the repository's State object, so if the
  // repository later swaps in a new object this reducer still holds the old one.
  val detailInTimeFrameState: State<PremiumStatsDetailInTimeFrame?> =
      premiumStatsDetailRepository.detailInTimeFrameState
  val detailDataState: State<PremiumStatsDetailData> = premiumStatsDetailRepository.detailDataFlow
  val selectedTimeFrame: State<TimeFrame> = premiumStatsDetailRepository.selectedTimeFrame
  val topSongsState: State<List<TopSongItem>> = premiumStatsDetailRepository.topSongs
}
