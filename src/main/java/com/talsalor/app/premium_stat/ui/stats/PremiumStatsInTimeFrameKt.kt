/*
 * Builds fixed PremiumStatsDetailInTimeFrame values for each time frame, plus an empty week,
 * reusing mock chart card data.
 */
@file:JvmName("PremiumStatsInTimeFrameKt")

package com.talsalor.app.premium_stat.ui.stats

import com.talsalor.app.allaccess.model.TimeFrame
import com.talsalor.app.allaccess.model.business.mockAllAccessChartCardDataMonth
import com.talsalor.app.allaccess.model.business.mockAllAccessChartCardDataWeek
import com.talsalor.app.allaccess.model.business.mockAllAccessChartCardDataYear
import com.talsalor.app.allaccess.model.business.mockAllAccessChartCardNoData

/**
 * A general sample value, separate from the per-frame mocks below.
 */
val samplePremiumStatsDetail = PremiumStatsDetailInTimeFrame(
    timeFrame = TimeFrame.MONTH,
    streams = 4321,
    dateString = "Jul 7 - July 14",
    chartData = mockAllAccessChartCardDataWeek,
    streamsRank = 42,
    minutesRank = 53,
)

/**
 * The week mock has a date string that spans a week range, and its ranks are 42 and 15, the same
 * as the detail data mocks.
 */
val mockWeeklyPremiumStatsDetail = PremiumStatsDetailInTimeFrame(
    timeFrame = TimeFrame.WEEK,
    streams = 1234,
    dateString = "Jul 7 - July 14",
    chartData = mockAllAccessChartCardDataWeek,
    streamsRank = 42,
    minutesRank = 15,
)

/**
 * The month mock labels its period by month and year and has a larger stream count.
 */
val mockMonthlyPremiumStatsDetail = PremiumStatsDetailInTimeFrame(
    timeFrame = TimeFrame.MONTH,
    streams = 501678,
    dateString ="July 2025",
    chartData = mockAllAccessChartCardDataMonth,
    streamsRank = 21,
    minutesRank = 10,
)

/**
 * The year mock labels its period by year alone and has the smallest rank numbers here, 5 and 2.
 */
val mockYearlyPremiumStatsDetail = PremiumStatsDetailInTimeFrame(
    timeFrame = TimeFrame.YEAR,
    streams = 1102011,
    dateString = "2025",
    chartData = mockAllAccessChartCardDataYear,
    streamsRank = 5,
    minutesRank = 2,
)

/**
 * A week with zero streams, zero ranks and the no-data chart, which still keeps the week date
 * string.
 */
val noWeeklyPremiumStatsDetail = PremiumStatsDetailInTimeFrame(
    timeFrame = TimeFrame.WEEK,
    streams = 0,
    dateString = "Jul 7 - July 14",
    chartData = mockAllAccessChartCardNoData,
    streamsRank = 0,
    minutesRank = 0,
)
