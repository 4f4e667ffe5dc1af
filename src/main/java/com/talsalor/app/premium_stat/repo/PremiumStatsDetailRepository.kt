/*
 * Loads detailed premium stats for a channel and exposes them to the UI as Compose State.
 * fetchPremiumStatsDetail calls the API on the IO dispatcher, maps the response into time-frame
 * and summary state, and keeps the raw top songs and lowest rank in private fields.
 * fetchTopSongInfo must run after that fetch, because it builds top-song items only from those
 * fields, and clearStoredResponses drops them.
 */
package com.talsalor.app.premium_stat.repo

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import com.talsalor.app.allaccess.model.TimeFrame
import com.talsalor.app.allaccess.model.response.TopSongResponse
import com.talsalor.app.allaccess.ui.stats.TopSongItem
import com.talsalor.app.ext.toTalsalorNetworkException
import com.talsalor.app.premium_stat.api.PremiumStatsApi
import com.talsalor.app.premium_stat.mapper.buildDetailData
import com.talsalor.app.premium_stat.mapper.buildDetailInTimeFrame
import com.talsalor.app.premium_stat.model.response.PremiumStatsResponse
import com.talsalor.app.premium_stat.ui.stats.PremiumStatsDetailData
import com.talsalor.app.premium_stat.ui.stats.PremiumStatsDetailInTimeFrame
import com.talsalor.app.premium_stat.ui.stats.emptyPremiumStatsDetailData
import com.talsalor.app.util.Lumber
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@Singleton
class PremiumStatsDetailRepository @Inject constructor(
    private val premiumStatsApi: PremiumStatsApi,
    private val utils: PremiumStatsRepositoryUtils,
) {

    /**
     * Stays null until the first successful fetch; the other states start from empty values.
     */
    private val _detailsInTimeFrameState = mutableStateOf<PremiumStatsDetailInTimeFrame?>(null)
    private val _detailDataState = mutableStateOf<PremiumStatsDetailData>(emptyPremiumStatsDetailData)
    private val _topSongs = mutableStateOf<List<TopSongItem>>(emptyList())
    private val _selectedTimeFrame = mutableStateOf<TimeFrame>(TimeFrame.MONTH)

    /**
     * Cached from the last fetch for fetchTopSongInfo; these fields are not observable.
     */
    private var topSongsResponseData: List<TopSongResponse>? = null
    private var topSongsLowestRank: Int? = null

    val detailInTimeFrameState: State<PremiumStatsDetailInTimeFrame?> = _detailsInTimeFrameState
    val detailDataFlow: State<PremiumStatsDetailData> = _detailDataState
    val topSongs: State<List<TopSongItem>> = _topSongs
    val selectedTimeFrame: State<TimeFrame> = _selectedTimeFrame

    fun setSelectedTimeFrame(timeFrame: TimeFrame) {
        _selectedTimeFrame.value = timeFrame
    }

    fun getCurrentTimeFrame(): TimeFrame = _selectedTimeFrame.value

    suspend fun fetchPremiumStatsDetail(
        channelId: Long,
        timeframe: TimeFrame,
        timezone: String = "Etc/UTC",
    ) {
        val data = withContext(Dispatchers.IO) {
            val dataResponse = premiumStatsApi.getPremiumStats(
                channelId = channelId,
                timeframe = timeframe,
                timezone = timezone,
                detailed = true,
            )

            val data = dataResponse.body()
            // A null body also fails the type check, so a successful response with an empty body
            // throws just like an error status.
            if (!dataResponse.isSuccessful || data !is PremiumStatsResponse) {
                throw dataResponse.toTalsalorNetworkException()
            }

            data
        }

        // These lines run after withContext returns, so the states are set in the caller's
        // context, and only when the request did not throw.
        _detailsInTimeFrameState.value = data.buildDetailInTimeFrame(timeframe)
        _detailDataState.value = data.buildDetailData()

        topSongsResponseData = data.topSongs
        topSongsLowestRank = data.lowestRank
    }

    suspend fun fetchTopSongInfo() {
        Lumber.i("fetchTopSongInfo")
        // Without a prior fetch, or after clearStoredResponses, the method returns early and the
        // existing top songs stay unchanged.
        val responseData = topSongsResponseData ?: return
        val songs = utils.buildTopSongs(responseData)
        _topSongs.value = utils.buildTopSongItems(songs, topSongsLowestRank)
    }

    /**
     * Resets only the cached response fields; the published State values keep their last contents.
     */
    fun clearStoredResponses() {
        topSongsResponseData = null
        topSongsLowestRank = null
    }
}
