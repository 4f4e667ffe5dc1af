/*
 * Pairs a time frame with its stream count, display date text, chart card data and two ranks for
 * that period.
 */
package com.talsalor.app.premium_stat.ui.stats

import com.talsalor.app.allaccess.model.TimeFrame
import com.talsalor.app.allaccess.model.business.AllAccessChartCardData

data class PremiumStatsDetailInTimeFrame(
    val timeFrame: TimeFrame,
    val streams: Int,
    val dateString: String,
    val chartData: AllAccessChartCardData,
    val streamsRank: Int,
    val minutesRank: Int,
)
