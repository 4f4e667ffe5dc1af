/*
 * Fetches a month of premium stats for a channel on the IO dispatcher, stores the top-songs part
 * of the response, and later turns it into ranked top-song items published through a StateFlow.
 * getPremiumStatsPreview has to run before refreshTopSongsInfo, because the refresh does nothing
 * until a response has been stored; clearStoredResponses drops that stored data again. The preview
 * state flow is separate from the fetch: it starts as Loading and changes only through
 * updatePremiumStatsPreviewData.
 */
package com.talsalor.app.premium_stat.repo

import androidx.compose.runtime.mutableStateOf

import com.talsalor.app.allaccess.model.TimeFrame
import com.talsalor.app.allaccess.model.response.TopSongResponse
import com.talsalor.app.allaccess.ui.stats.TopSongItem
import com.talsalor.app.ext.toTalsalorNetworkException
import com.talsalor.app.premium_stat.api.PremiumStatsApi
import com.talsalor.app.premium_stat.mapper.toStatsPreviewState
import com.talsalor.app.premium_stat.model.business.PremiumStatsPreviewState
import com.talsalor.app.premium_stat.model.response.PremiumStatsResponse
import com.talsalor.app.util.Lumber

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.withContext

@Singleton
class PremiumStatsPreviewRepository @Inject constructor(
  private val premiumStatsApi: PremiumStatsApi,
  private val utils: PremiumStatsRepositoryUtils
) {
    /**
     * Written by getPremiumStatsPreview and read by refreshTopSongsInfo; null means nothing has
     * been fetched yet or the data was cleared.
     */
    private var topSongsResponseData: List<TopSongResponse>? = null
    private var topSongsLowestRank: Int? = null
    private val _premiumStatsPreviewData =
        MutableStateFlow<PremiumStatsPreviewState>(PremiumStatsPreviewState.Loading)
    private val _topSongItems: MutableStateFlow<List<TopSongItem>> = MutableStateFlow(listOf())
    val topSongItems: StateFlow<List<TopSongItem>> = _topSongItems.asStateFlow()

    /**
     * Backing the flag with Compose state lets composables that read isPlus recompose when it
     * changes.
     */
    private val isPlusState = mutableStateOf(false)
    var isPlus: Boolean
        get() = isPlusState.value
        private set(value) {
            isPlusState.value = value
        }

    suspend fun getPremiumStatsPreview(
        channelId: Long,
        timezone: String = "Etc/UTC"
    ): PremiumStatsPreviewState {
        val res = withContext((Dispatchers.IO)) {
            val response = premiumStatsApi.getPremiumStats(
                channelId,
                TimeFrame.MONTH,
                timezone,
                false
            )
            val body = response.body()
            // A successful status whose body is not a PremiumStatsResponse, such as a null body,
            // is also treated as a failure.
            if (!response.isSuccessful || body !is PremiumStatsResponse) {
                throw response.toTalsalorNetworkException()
            }
            body
        }


        // These are stored only after a successful fetch, so a thrown exception leaves any earlier
        // values in place.
        topSongsResponseData = res.topSongs
        topSongsLowestRank = res.lowestRank

        return res.toStatsPreviewState()
    }

    suspend fun refreshTopSongsInfo() {
        Lumber.i("refreshTopSongsInfo")
        // Does nothing when no response is stored, so the item flow keeps its last value, which is
        // an empty list at start.
        topSongsResponseData?.let {
            val topSongs = utils.buildTopSongs(it)
            _topSongItems.value = utils.buildTopSongItems(topSongs, topSongsLowestRank)
        }
    }

    /**
     * The already built top-song items are not reset here and stay in topSongItems.
     */
    fun clearStoredResponses() {
        topSongsResponseData = null
        topSongsLowestRank = null
    }

    fun updatePremiumStatsPreviewData(previewData: PremiumStatsPreviewState) {
        _premiumStatsPreviewData.value = previewData
    }

    fun getPremiumStatsPreviewData(): StateFlow<PremiumStatsPreviewState> = _premiumStatsPreviewData.asStateFlow()
}
