/*
 * Wraps the shared BarChart in two entry points that differ only in their input type and y-axis
 * settings. Both default to a month time frame. Each draws the chart first and then calls content,
 * leaving the arrangement of the two to the enclosing layout.
 */
package com.talsalor.app.allaccess.ui.stats.chart

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.talsalor.app.allaccess.model.TimeFrame
import com.talsalor.app.allaccess.model.business.AllAccessChartCardData
import com.talsalor.app.shared.composables.BarChart
import com.talsalor.app.shared.model.BarChartData
import com.talsalor.app.shared.ui.TalsalorPreviewWithSurface

@Composable
fun AllAccessBarChart(
    allAccessChartData: AllAccessChartCardData,
    height: Float,
    frame: TimeFrame = TimeFrame.MONTH,
    content: @Composable () -> Unit = { }
) {
    // The y axis has a minimum of 10 and steps of 20 here, the reverse of BarChartWithOverlay.
    BarChart(height, allAccessChartData.chartData, yAxisMinimum = 10, yAxisIncrement = 20, frame = frame)
    // content is emitted as a sibling after the chart, so whether it stacks below or overlaps
    // depends on the caller's parent layout.
    content()
}

/**
 * Takes a plain list of bar data instead of a chart card model, for callers that already hold the
 * points.
 */
@Composable
fun BarChartWithOverlay(
    chartData: List<BarChartData>,
    height: Float,
    frame: TimeFrame = TimeFrame.MONTH,
    content: @Composable () -> Unit = { }
) {
    BarChart(height, chartData, yAxisMinimum = 20, yAxisIncrement = 10, frame = frame)
    content()
}

@Preview
@Composable
fun BarChartWeekPreview() {
    TalsalorPreviewWithSurface(
        modifier =
        Modifier
            .height(200.dp)
            .padding(16.dp)
    ) {}
}

@Preview
@Composable
fun BarChartMonthPreview() {
    TalsalorPreviewWithSurface {}
}

@Preview
@Composable
fun BarChartYearPreview() {
    TalsalorPreviewWithSurface(
        modifier =
        Modifier
            .height(200.dp)
            .padding(16.dp)
    ) {}
}

@Preview
@Composable
fun BarChartYearPreviewYAxisValuesRounding() {
    TalsalorPreviewWithSurface(
        modifier =
        Modifier
            .height(200.dp)
            .padding(16.dp)
    ) {}
}
