/*
 * Models a chart card's totals as preformatted strings, where "--" marks a missing value, along
 * with its bars and data state. The factories build the no-data and old-data states with sample
 * bars for the time frame, and requiresOverlay flags those two states.
 */
package com.talsalor.app.allaccess.model.business

import com.talsalor.app.allaccess.model.TimeFrame
import com.talsalor.app.ext.formatted
import com.talsalor.app.ext.formattedAfterLimit
import com.talsalor.app.shared.model.BarChartData
import com.talsalor.app.shared.model.sampleMonthlyBarChartData
import com.talsalor.app.shared.model.sampleWeeklyBarChartData
import com.talsalor.app.shared.model.sampleYearlyBarChartData

data class AllAccessChartCardData(
  val totalStreams: String = "--",
  val daysActive: String = "--",
  val chartDataType: ChartDataType = ChartDataType.VALID_DATA,
  val chartData: List<BarChartData> = emptyList(),
) {
  companion object {
    /**
     * Each TimeFrame value maps to its own sample bar list, and the when covers all three values.
     */
    private fun getSampleDataForTimeFrame(timeFrame: TimeFrame): List<BarChartData> {
      return when (timeFrame) {
        TimeFrame.WEEK -> sampleWeeklyBarChartData
        TimeFrame.MONTH -> sampleMonthlyBarChartData
        TimeFrame.YEAR -> sampleYearlyBarChartData
      }
    }

    fun noData(timeFrame: TimeFrame = TimeFrame.MONTH) =
      AllAccessChartCardData(
        chartDataType = ChartDataType.NO_DATA,
        chartData = getSampleDataForTimeFrame(timeFrame),
      )

    /**
     * A null count becomes "--", but the default 0 is still formatted, so leaving out an argument
     * does not show "--".
     */
    fun oldData(
      totalStreams: Int? = 0,
      daysActive: Int? = 0,
      timeFrame: TimeFrame = TimeFrame.MONTH,
    ) = AllAccessChartCardData(
      totalStreams = totalStreams?.let { it.formattedAfterLimit() } ?: "--",
      daysActive = daysActive?.let { it.formatted() } ?: "--",
      chartDataType = ChartDataType.OLD_DATA,
      chartData = getSampleDataForTimeFrame(timeFrame),
    )
  }

  fun requiresOverlay() =
    listOf(ChartDataType.NO_DATA, ChartDataType.OLD_DATA).contains(chartDataType)

  /**
   * This is also true for an empty list, since its sum is 0.
   */
  fun isEmpty() = chartData.sumOf { it.value } <= 0
}
