package com.talsalor.app.premium_stat.mapper

import com.talsalor.app.allaccess.mapper.toModel
import com.talsalor.app.allaccess.model.TimeFrame
import com.talsalor.app.allaccess.model.business.AllAccessChartCardData
import com.talsalor.app.allaccess.model.response.isOldData
import com.talsalor.app.ext.formatDateRange
import com.talsalor.app.premium_stat.model.business.PremiumStatsPreviewState
import com.talsalor.app.premium_stat.model.business.emptyPremiumStatsPreviewState
import com.talsalor.app.premium_stat.model.response.PremiumStatsResponse
import com.talsalor.app.premium_stat.ui.stats.PremiumStatsDetailData
import com.talsalor.app.premium_stat.ui.stats.PremiumStatsDetailInTimeFrame
import com.talsalor.app.servertime.usecase.ServerTime

fun PremiumStatsResponse.toStatsPreviewState(): PremiumStatsPreviewState {
    // Preview needs both counts, so a response with only one of them falls through to the rank
    // check and then to the empty state.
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
        emptyPremiumStatsPreviewState
    }
}

fun PremiumStatsResponse.buildDetailInTimeFrame(
    timeFrame: TimeFrame
): PremiumStatsDetailInTimeFrame {
    // Missing counts and ranks become 0, so a zero here cannot be told apart from an absent value.
    return PremiumStatsDetailInTimeFrame(
        timeFrame = timeFrame,
        totalStreams = streams ?: 0,
        isoDate = buildDateString(timeFrame),
        chartData = buildChartData(timeFrame),
        streamRank = streamsRank ?: 0,
        minuteRank = minutesRank ?: 0,
    )
}

fun PremiumStatsResponse.buildChartData(
    timeFrame: TimeFrame
): AllAccessChartCardData {
    // A missing list or a stream total of zero or less shows the no-data card even when points
    // exist; stale points show the old-data card.
    return if (streamsData == null || streams == null || streams <= 0) {
        AllAccessChartCardData.noData(timeFrame = timeFrame)
    } else {
        if (isOldData(streamsData)) {
            AllAccessChartCardData.oldData(timeFrame = timeFrame)
        } else {
            val list = streamsData.map { chartDataPointResponse ->
                chartDataPointResponse.toModel(timeFrame.dateFormat)
            }
            AllAccessChartCardData(list = list)
        }
    }
}

private fun buildDateString(
    timeFrame: TimeFrame
): String {
    val now = ServerTime.now()

    // The range ends at the current server time and starts timeFrame.daysBack before it, so it is
    // computed at build time rather than taken from the response.
    val startDate = now.minus(timeFrame.daysBack).toEpochMilli()
    val endDate = now.toEpochMilli()

    return formatDateRange(
        startEpochMillis = startDate,
        endEpochMillis = endDate,
        timeFrame = timeFrame
    )
}

fun PremiumStatsResponse.buildDetailData(): PremiumStatsDetailData {
    return PremiumStatsDetailData(
        minutesStreamed = minutesStreamed ?: 0,
        minutesPerDay = streamsPerDay ?: 0,
        songsStreamed = songsStreamed ?: 0,
        songsPerDay = songsPerDay ?: 0,
        messagesSent = chatsSent ?: 0,
        purchases = purchases ?: 0,
        streamRank = streamsRank ?: 0,
        minuteRank = minutesRank ?: 0,
    )
}
