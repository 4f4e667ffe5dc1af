/*
 * Picks at most labelCount dates from the chart data to label the x axis, sampling them evenly and
 * keeping the final date.
 */
package com.talsalor.app.ext

import com.talsalor.app.shared.model.BarChartData
import kotlin.math.max

fun List<BarChartData>.generateXAxisDates(labelCount: Int = 5): List<String> {
    val dates = map { it.date }
    if (dates.isEmpty()) return emptyList()
    if (dates.size <= labelCount) return dates

    // For example, with 12 dates and labelCount 5, the step is 3, which picks indices 0, 3, 6 and
    // 9. The last date, at index 11, is then appended, giving 5 labels.
    val step = max(1, dates.size / (labelCount - 1))
    val sampledDates = dates.slice(dates.indices step step).take(labelCount - 1)

    return sampledDates.toMutableList().apply {
        if (!contains(dates.last())) {
            add(dates.last())
        }
    }
}
