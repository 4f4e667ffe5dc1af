package com.talsalor.app.allaccess

import com.talsalor.app.allaccess.mapper.toModel
import com.talsalor.app.allaccess.model.business.AllAccessChartCardData
import com.talsalor.app.allaccess.model.business.ChartDataType
import com.talsalor.app.allaccess.model.response.StreamingChartDataResponse
import com.talsalor.app.allaccess.model.response.isOldData
import com.talsalor.app.allaccess.repository.AllAccessRepository
import com.talsalor.app.allaccess.ui.datastore.AllAccessDataStore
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
 * J40: a channel whose All Access was granted is remembered (DataStore "all_access") until the
 * regain sheet has been shown for it; the stats sheet's chart turns streaming points into dated
 * bars and falls back to the old-data card when no point has streams.
 */
@RunWith(RobolectricTestRunner::class)
class AllAccessJobTest {

    @Test
    fun grantedChannelIsRememberedUntilRegainShown() = runBlocking {
        val repository = AllAccessRepository(AllAccessDataStore(RuntimeEnvironment.getApplication()))

        repository.addChannel(5)
        assertTrue(repository.containsChannel(5))
        assertFalse(repository.containsChannel(6))

        repository.removeChannel(5)
        assertFalse(repository.containsChannel(5))
    }

    @Test
    fun chartPointsBecomeDatedBars() {
        val points = listOf(StreamingChartDataResponse(1720000000000, 5), StreamingChartDataResponse(1720086400000, 0))

        assertEquals(listOf(BarChartData("7/03", 5), BarChartData("7/04", 0)), points.map { it.toModel("M/dd") })
        assertFalse(points.isOldData())
        assertTrue(points.map { it.copy(value = 0) }.isOldData())

        val old = AllAccessChartCardData.oldData(totalStreams = 1500, daysActive = 3)
        assertEquals(ChartDataType.OLD_DATA, old.chartDataType)
        assertTrue(old.requiresOverlay())
    }
}
