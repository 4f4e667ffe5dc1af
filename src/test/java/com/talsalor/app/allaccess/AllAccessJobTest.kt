/*
 * Tests three All Access pieces separately. The first is the channel set kept by
 * AllAccessRepository in a DataStore on the Robolectric application. The second is the stats
 * repository, which reads streak stats through the session's API and publishes the mapped result
 * on statsFlow. The third is the chart mappers, called directly with no backend. Only the stats
 * test opens a BackendSession, and use closes it.
 */
package com.talsalor.app.allaccess

import com.talsalor.app.account.api.AccountApi
import com.talsalor.app.account.network.AccountNetwork
import com.talsalor.app.account.repo.AccountRepo
import com.talsalor.app.account.store.AccountCache
import com.talsalor.app.account.use_case.FetchMyAccountUseCase
import com.talsalor.app.account.use_case.MyAccountUseCase
import com.talsalor.app.allaccess.api.AllAccessApi
import com.talsalor.app.allaccess.mapper.toModel
import com.talsalor.app.allaccess.model.business.AllAccessChartCardData
import com.talsalor.app.allaccess.model.business.ChartDataType
import com.talsalor.app.allaccess.model.response.StreamingChartDataResponse
import com.talsalor.app.allaccess.model.response.isOldData
import com.talsalor.app.allaccess.repository.AllAccessRepository
import com.talsalor.app.allaccess.repository.AllAccessStatsRepository
import com.talsalor.app.allaccess.ui.datastore.AllAccessDataStore
import com.talsalor.app.host.BackendSession
import com.talsalor.app.shared.model.BarChartData
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * A channel whose All Access was granted is remembered (DataStore "all_access") until the
 * regain sheet has been shown for it; the stats sheet (GET me/channel/{id}/streakStats) counts ana's
 * plays in Ben's Room from the seed (4 streams on 3 days, all this week); its chart turns streaming
 * points into dated bars and falls back to the old-data card when no point has streams.
 */
@RunWith(RobolectricTestRunner::class)
class AllAccessJobTest {

    @Test
    fun grantedChannelIsRememberedUntilRegainShown() = runBlocking {
        val repository = AllAccessRepository(AllAccessDataStore(RuntimeEnvironment.getApplication()))

        // Channel 6 is never added, so its check shows that containsChannel matches by id rather
        // than reporting any stored channel.
        repository.addChannel(5)
        assertTrue(repository.containsChannel(5))
        assertFalse(repository.containsChannel(6))

        repository.removeChannel(5)
        assertFalse(repository.containsChannel(5))
    }

    @Test
    fun statsSheetCountsTheChannelsStreams() = runBlocking {
        BackendSession().use { session ->
            val myAccount = MyAccountUseCase(AccountCache(), FetchMyAccountUseCase(AccountRepo(AccountNetwork(session.api(AccountApi::class.java)))))
            val repository = AllAccessStatsRepository(session.api(AllAccessApi::class.java), myAccount)
            // statsFlow is read right after getStats returns, and the !! throws if the flow is
            // still null.
            repository.getStats(20)
            assertEquals("/me/channel/20/streakStats", session.backend.takeRequest().path)
            val stats = repository.statsFlow.value!!
            // Both counts are strings: "4" streams in total over "3" active days.
            assertEquals("4" to "3", stats.allAccessChartData.totalStreams to stats.allAccessChartData.daysActive)
            // The seven bars sum to 4, matching the total, and three of them are non-zero,
            // matching the 3 active days and the 3 entries of daysList.
            assertEquals(listOf(0, 0, 0, 1, 0, 1, 2), stats.allAccessChartData.chartData.map { it.value })
            assertEquals(3, stats.allAccessDaysData.daysList.size)
        }
    }

    @Test
    fun chartPointsBecomeDatedBars() {
        // The two timestamps are epoch milliseconds exactly 86,400,000 apart (one day), so the
        // "M/dd" labels fall on consecutive days; the second point has 0 streams.
        val points = listOf(StreamingChartDataResponse(1720000000000, 5), StreamingChartDataResponse(1720086400000, 0))

        assertEquals(listOf(BarChartData("7/03", 5), BarChartData("7/04", 0)), points.map { it.toModel("M/dd") })
        // One point with streams is enough for isOldData to be false; only when every value is 0
        // does it become true.
        assertFalse(points.isOldData())
        assertTrue(points.map { it.copy(value = 0) }.isOldData())

        // The old-data card takes the totals directly, and its OLD_DATA type is the case in which
        // requiresOverlay returns true.
        val old = AllAccessChartCardData.oldData(totalStreams = 1500, daysActive = 3)
        assertEquals(ChartDataType.OLD_DATA, old.chartDataType)
        assertTrue(old.requiresOverlay())
    }
}
