package com.talsalor.app.premium_stat

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.talsalor.app.allaccess.model.TimeFrame
import com.talsalor.app.allaccess.model.business.ChartDataType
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
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * J41: the premium stats page loads the detailed stats of the viewed channel for a time frame
 * (GET me/channel/{id}/premiumStats ... detailed=true) and shows totals, ranks, chart and top
 * songs; the preview in the stats sheet tells Plus figures from the non-Plus sample.
 */
@RunWith(RobolectricTestRunner::class)
class PremiumStatsJobTest {
    private val server = MockWebServer()

    /** No music service here: songs keep their plays but carry no track details. */
    private val fetcher = object : MusicServiceTrackFetcher {
        override suspend fun isServiceConnected() = false
        override suspend fun fetchAndPopulateTrackInfo(queue: StationQueue) = Unit
        override suspend fun fetchTrackInfo(talsalorTrack: TalsalorTrack): MusicServiceTrack? = null
        override suspend fun buildTopSongs(tracks: List<TalsalorTrack?>, plays: List<Int?>) =
            plays.map { TopSong(null, it) }
    }

    private val api = Retrofit.Builder().baseUrl(server.url("/"))
        .addConverterFactory(MoshiConverterFactory.create(Moshi.Builder().add(KotlinJsonAdapterFactory()).build()))
        .build().create(PremiumStatsApi::class.java)

    @After
    fun stop() = server.shutdown()

    @Test
    fun detailForATimeFrameFillsThePage() = runBlocking {
        server.enqueue(MockResponse().setBody(
            """{"timezone":"Etc/UTC","streams":12,"minutes_streamed":30,"streams_per_day":2,
               "songs_streamed":5,"songs_per_day":1,"chats_sent":4,"purchases":1,"streams_rank":3,
               "minutes_rank":6,"streams_data":[{"ts":1720000000000,"val":5},{"ts":1720086400000,"val":7}],
               "top_songs":[{"track":{"id":1,"duration":1000},"plays":9},{"track":{"id":2,"duration":1000},"plays":4}]}"""
        ))
        val repository = PremiumStatsDetailRepository(api, PremiumStatsRepositoryUtils(fetcher))

        repository.fetchPremiumStatsDetail(channelId = 7, timeframe = TimeFrame.WEEK)
        repository.fetchTopSongInfo()

        val path = server.takeRequest().path!!
        assertTrue(path, path.startsWith("/me/channel/7/premiumStats?timeframe="))
        assertTrue(path, path.endsWith("detailed=true"))
        val detail = repository.detailInTimeFrameState.value!!
        assertEquals(12, detail.streams)
        assertEquals(3, detail.streamsRank)
        assertEquals(6, detail.minutesRank)
        assertEquals(ChartDataType.VALID_DATA, detail.chartData.chartDataType)
        assertEquals(listOf(5, 7), detail.chartData.chartData.map { it.value })
        assertEquals(30, repository.detailDataFlow.value.minutesStreamed)
        assertEquals(4, repository.detailDataFlow.value.chatsSent)
        assertEquals(listOf(1 to 9, 2 to 4), repository.topSongs.value.map { it.rank to it.topSong.plays })
    }

    @Test
    fun previewTellsPlusFiguresFromTheNonPlusSample() = runBlocking {
        server.enqueue(MockResponse().setBody("""{"minutes_streamed":30,"songs_streamed":5}"""))
        server.enqueue(MockResponse().setBody("""{"lowest_rank":40}"""))
        val repository = PremiumStatsPreviewRepository(api, PremiumStatsRepositoryUtils(fetcher))

        assertEquals(
            PremiumStatsPreviewState.Preview("Etc/UTC", minutesStreamed = 30, songsStreamed = 5),
            repository.getPremiumStatsPreview(channelId = 7),
        )
        assertTrue(server.takeRequest().path!!.endsWith("detailed=false"))
        assertEquals(
            PremiumStatsPreviewState.NonPlus("Etc/UTC", lowestRank = 40),
            repository.getPremiumStatsPreview(channelId = 7),
        )
    }
}
