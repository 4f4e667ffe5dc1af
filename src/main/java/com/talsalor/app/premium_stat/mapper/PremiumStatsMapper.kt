/*
 * Converts a premium stats response into the preview state, the detail data and the per-timeframe
 * detail used by the premium stats UI. Missing numbers become 0 and a missing timezone becomes
 * Etc/UTC. The per-timeframe detail joins the response's chart points with a date range computed
 * from server time, not from dates in the response.
 */
package com.talsalor.app.premium_stat.mapper

import com.talsalor.app.allaccess.mapper.toModel
import com.talsalor.app.allaccess.model.TimeFrame
import com.talsalor.app.allaccess.model.business.AllAccessChartCardData
import com.talsalor.app.allaccess.model.response.isOldData
import com.talsalor.app.ext.formatDateRange
import com.talsalor.app.premium_stat.model.business.PremiumStatsPreviewState
import com.talsalor.app.premium_stat.model.business.getEmptyPremiumStatsPreviewState
import com.talsalor.app.premium_stat.model.response.PremiumStatsResponse
import com.talsalor.app.premium_stat.ui.stats.PremiumStatsDetailData
import com.talsalor.app.premium_stat.ui.stats.PremiumStatsDetailInTimeFrame
import com.talsalor.app.servertime.usecase.ServerTime

/**
 * Preview needs both the minute and song counts, NonPlus needs only a lowest rank, and anything
 * else gives the empty state. For example, minutesStreamed 120 with songsStreamed null and
 * lowestRank 5 gives NonPlus.
 */
fun PremiumStatsResponse.toStatsPreviewState(): PremiumStatsPreviewState {
    return if (minutesStreamed != null && songsStreamed != null) {
        PremiumStatsPreviewState.Preview(
            timezone = timezone ?: "Etc/UTC",
            minutesStreamed = minutesStreamed,
            songsStreamed = songsStreamed,
        )
    } else if (lowestRank != null) {
        PremiumStatsPreviewState.NonPlus(
            timezone = timezone ?: "Etc/UTC",
            lowestRank = lowestRank
        )
    } else {
        getEmptyPremiumStatsPreviewState()
    }
}

fun PremiumStatsResponse.buildDetailInTimeFrame(
    timeFrame: TimeFrame
): PremiumStatsDetailInTimeFrame {
    return PremiumStatsDetailInTimeFrame(
        timeFrame = timeFrame,
        streams = streams ?: 0,
        dateString = buildDateString(timeFrame),
        chartData = buildChartData(timeFrame),
        streamsRank = streamsRank ?: 0,
        minutesRank = minutesRank ?: 0,
    )
}

fun PremiumStatsResponse.buildChartData(
    timeFrame: TimeFrame
): AllAccessChartCardData {
    // A streams value that is null, 0 or negative gives the no-data card even when streamsData has
    // points, and the old-data check runs only after that.
    return if (streamsData == null || streams == null || streams <= 0) {
        AllAccessChartCardData.noData(timeFrame = timeFrame)
    } else {
        if (streamsData.isOldData()) {
            AllAccessChartCardData.oldData(timeFrame = timeFrame)
        } else {
            // Each point is converted using the timeframe's date format.
            val list = streamsData.map { chartDataPointResponse ->
                chartDataPointResponse.toModel(timeFrame.dateFormat)
            }
            AllAccessChartCardData(chartData = list)
        }
    }
}

private fun buildDateString(
    timeFrame: TimeFrame
): String {
    // The range ends now and starts daysBack earlier, so it follows the time of mapping.
    val now = ServerTime.now()

    val startDate = now.minus(timeFrame.daysBack).toEpochMilli()
    val endDate = now.toEpochMilli()

    return formatDateRange(
        firstTimestamp = startDate,
        lastTimestamp = endDate,
        timeFrame = timeFrame
    )
}

/**
 * A 0 here cannot be told apart from a field that was missing in the response.
 */
fun PremiumStatsResponse.buildDetailData(): PremiumStatsDetailData {
    return PremiumStatsDetailData(
        minutesStreamed = minutesStreamed ?: 0,
        streamsPerDay = streamsPerDay ?: 0,
        songsStreamed = songsStreamed ?: 0,
        songsPerDay = songsPerDay ?: 0,
        chatsSent = chatsSent ?: 0,
        purchases = purchases ?: 0,
        streamsRank = streamsRank ?: 0,
        minutesRank = minutesRank ?: 0,
    )
}
