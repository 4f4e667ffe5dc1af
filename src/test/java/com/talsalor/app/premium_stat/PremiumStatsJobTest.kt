package com.talsalor.app.premium_stat

import com.talsalor.app.allaccess.model.TimeFrame
import com.talsalor.app.allaccess.model.business.ChartDataType
import com.talsalor.app.host.BackendSession
import com.talsalor.app.musicplayer.MusicServiceTrackFetcher
import com.talsalor.app.premium_stat.api.PremiumStatsApi
import com.talsalor.app.premium_stat.model.business.PremiumStatsPreviewState
import com.talsalor.app.premium_stat.model.business.TopSong
import com.talsalor.app.premium_stat.repo.PremiumStatsDetailRepository
import com.talsalor.app.premium_stat.repo.PremiumStatsPreviewRepository
import com.talsalor.app.premium_stat.repo.PremiumStatsRepositoryUtils
import com.talsalor.app.station.model.business.MusicServiceTrack
import com.talsalor.app.station.model.business.StationQueue
import com.talsalor.app.station.model.business.TalsalorTrack
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The premium stats page loads the signed-in account's stats in a channel for a time frame
 * (GET me/channel/{id}/premiumStats?timeframe=…&detailed=true) and shows totals, ranks, chart and
 * top songs: in Ben's Room the seed has ana's 4 plays of 2 songs today, 1 and 3 days ago (cleo: 1).
 * The preview in the stats sheet tells a Plus account's figures from what the server gives a
 * non-Plus one (its lowest-ranked songs).
 */
@RunWith(RobolectricTestRunner::class)
class PremiumStatsJobTest {
    private val plus = BackendSession(plus = true)

    /** No music service here: songs keep their plays but carry no track details. */
    private val utils = PremiumStatsRepositoryUtils(object : MusicServiceTrackFetcher {
        override suspend fun isServiceConnected() = false
        override suspend fun fetchAndPopulateTrackInfo(queue: StationQueue) = Unit
        override suspend fun fetchTrackInfo(talsalorTrack: TalsalorTrack): MusicServiceTrack? = null
        override suspend fun buildTopSongs(tracks: List<TalsalorTrack?>, plays: List<Int?>) =
            plays.map { TopSong(null, it) }
    })

    @After
    fun stop() = plus.close()

    @Test
    fun detailForATimeFrameFillsThePage() = runBlocking {
        val repository = PremiumStatsDetailRepository(plus.api(PremiumStatsApi::class.java), utils)

        repository.fetchPremiumStatsDetail(channelId = 20, timeframe = TimeFrame.WEEK)
        repository.fetchTopSongInfo()

        assertEquals("/me/channel/20/premiumStats?timeframe=week&timezone=Etc%2FUTC&detailed=true", plus.backend.takeRequest().path)
        val detail = repository.detailInTimeFrameState.value!!
        assertEquals(4, detail.streams)
        assertEquals(1 to 1, detail.streamsRank to detail.minutesRank)
        assertEquals(ChartDataType.VALID_DATA, detail.chartData.chartDataType)
        assertEquals(listOf(0, 0, 0, 1, 0, 1, 2), detail.chartData.chartData.map { it.value })
        assertEquals(13, repository.detailDataFlow.value.minutesStreamed)
        assertEquals(2, repository.detailDataFlow.value.songsStreamed)
        assertEquals(listOf(1 to 3, 2 to 1), repository.topSongs.value.map { it.rank to it.topSong.plays })
    }

    @Test
    fun previewTellsPlusFiguresFromTheNonPlusSample() = runBlocking {
        assertEquals(
            PremiumStatsPreviewState.Preview("Etc/UTC", minutesStreamed = 13, songsStreamed = 2),
            PremiumStatsPreviewRepository(plus.api(PremiumStatsApi::class.java), utils).getPremiumStatsPreview(channelId = 20),
        )
        BackendSession().use { unpaid ->
            val repository = PremiumStatsPreviewRepository(unpaid.api(PremiumStatsApi::class.java), utils)
            assertEquals(PremiumStatsPreviewState.NonPlus("Etc/UTC", lowestRank = 2), repository.getPremiumStatsPreview(channelId = 20))
            repository.refreshTopSongsInfo()
            assertEquals(listOf(2 to 1, 1 to 3), repository.topSongItems.value.map { it.rank to it.topSong.plays })
        }
    }
}
