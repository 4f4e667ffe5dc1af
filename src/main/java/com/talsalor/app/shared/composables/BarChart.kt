/*
 * Renders a bar chart in Compose in two layers that share the size read from BoxWithConstraints
 * and the top scale value yAxisMax. A Canvas draws the border, a middle line, a dashed vertical
 * grid with date labels under it and two value labels to its right. A LazyRow then places one
 * rounded bar per data point over that grid. A bar whose value equals yAxisMax reaches the top
 * line, and one at half of it reaches the middle line.
 */
package com.talsalor.app.shared.composables

import android.graphics.Paint
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.talsalor.app.allaccess.model.TimeFrame
import com.talsalor.app.ext.formattedAfterLimit
import com.talsalor.app.ext.generateXAxisDates
import com.talsalor.app.ext.nextIncrementValue
import com.talsalor.app.shared.model.BarChartData
import com.talsalor.app.theme.TalsalorTheme

/**
 * alpha fades the whole chart, yAxisMinimum stops the scale from shrinking below that value, and
 * frame only sets how many grid columns and date labels appear.
 */
@Composable
fun BarChart(
    alpha: Float,
    chartData: List<BarChartData>,
    yAxisMinimum: Int,
    yAxisIncrement: Int,
    frame: TimeFrame = TimeFrame.WEEK,
) {
    // The padding is applied before measuring, so constraints exclude it; the value labels drawn
    // past the right edge and the date labels drawn below the bottom land in these 32dp and 24dp
    // margins.
    BoxWithConstraints(modifier = Modifier
        .padding(bottom = 24.dp, end = 32.dp)
        .alpha(alpha)) {
        // With no data nothing is drawn at all, not even the grid.
        if (chartData.isNotEmpty()) {
            val borderColor = TalsalorTheme.borderMuted
            val labelColor = TalsalorTheme.fgSubtle.toArgb()
            val totalWidth = with(LocalDensity.current) { constraints.maxWidth.toDp() }
            val totalHeight = with(LocalDensity.current) { constraints.maxHeight.toDp() }
            // Each bar gets an equal share of the width minus the 4dp gap added after it, so the
            // row fills the width: 280dp with 7 points gives 36dp bars plus 4dp gaps, 40dp each.
            val columnWidth = totalWidth / chartData.size - 4.dp
            val chartMax = chartData.maxByOrNull {
                it.value
            }?.value ?: 0

            // Raises the scale's base to yAxisMinimum: if the largest value is 3 and the minimum
            // is 10, the data is scaled as if its largest value were 10.
            val max = if (chartMax < yAxisMinimum) {
                yAxisMinimum
            } else chartMax

            val yAxisMax = max.nextIncrementValue(yAxisIncrement, yAxisMinimum)

            // At or below one increment, the middle label is half the increment. Otherwise it is
            // half the top label, matching the middle line drawn at half the height.
            val yAxisMiddle =
                if (yAxisMax <= yAxisIncrement) yAxisIncrement / 2 else yAxisMax / 2

            Canvas(modifier = Modifier) {
                val gridLineHorizontalCount = frame.labelCount
                val xAxisLabels = chartData.generateXAxisDates(gridLineHorizontalCount)
                // Grid columns split the width evenly by label count, whatever the number of bars.
                val gridLineHorizontalSpacing = totalWidth.toPx() / gridLineHorizontalCount
                val canvas = drawContext.canvas.nativeCanvas
                // Draw the top line
                drawLine(
                    color = borderColor,
                    start = Offset(0f, 0f),
                    end = Offset(totalWidth.toPx(), 0f),
                    strokeWidth = 1.dp.toPx()
                )

                // Draw the bottom line
                drawLine(
                    color = borderColor,
                    start = Offset(0f, totalHeight.toPx()),
                    end = Offset(totalWidth.toPx(), totalHeight.toPx()),
                    strokeWidth = 1.dp.toPx()
                )

                // Draw the left line
                drawLine(
                    color = borderColor,
                    start = Offset(0f, 0f),
                    end = Offset(0f, totalHeight.toPx()),
                    strokeWidth = 1.dp.toPx()
                )

                // Draw the horizontal middle line
                drawLine(
                    color = borderColor,
                    start = Offset(0f, totalHeight.toPx() / 2),
                    end = Offset(totalWidth.toPx(), totalHeight.toPx() / 2),
                    strokeWidth = 1.dp.toPx()
                )

                // Draw vertical lines for X axis labels
                for (i in 0 until gridLineHorizontalCount) {
                    // Lines start at x = 0, where the first overlaps the left border, and the last
                    // stops one spacing short of the right edge. Each runs 50px below the bottom
                    // so it reaches the label baseline.
                    val xPosition = gridLineHorizontalSpacing * i
                    drawLine(
                        color = borderColor,
                        start = Offset(xPosition, 0f),
                        end = Offset(xPosition, totalHeight.toPx() + 50),
                        strokeWidth = 1.dp.toPx(),
                        pathEffect = PathEffect.dashPathEffect(floatArrayOf(10f, 10f))
                    )

                    // Draw X axis labels
                    if (i < xAxisLabels.size) {
                        // Labels are drawn only for indices that generateXAxisDates returned, so a
                        // shorter list leaves the trailing grid lines unlabeled.
                        val label = xAxisLabels[i]
                        // android.graphics.Paint takes its text size in pixels, so 12sp is
                        // converted with this DrawScope's density; the two value labels repeat
                        // this setup.
                        val paint = Paint().apply {
                            color = labelColor
                            textSize = 12.sp.toPx()
                        }

                        // The label's baseline sits 50px below the chart and 10px right of its
                        // grid line.
                        canvas.drawText(
                            label,
                            xPosition + 10,
                            totalHeight.toPx() + 50,
                            paint
                        )
                    }
                }

                val yAxisMaxText =
                    Paint().apply {
                        color = labelColor
                        textSize = 12.sp.toPx()
                    }

                // Drawn 20px right of the chart with its baseline at y = 0, so the top value sits
                // just above the top border.
                canvas.drawText(
                    yAxisMax.formattedAfterLimit(999, 2),
                    totalWidth.toPx() + 20,
                    0f,
                    yAxisMaxText
                )

                val yAxisAverageText =
                    Paint().apply {
                        color = labelColor
                        textSize = 12.sp.toPx()
                    }

                // A baseline at half height lines this value up with the middle line.
                canvas.drawText(
                    yAxisMiddle.formattedAfterLimit(999, 2),
                    totalWidth.toPx() + 20,
                    totalHeight.toPx() / 2,
                    yAxisAverageText
                )
            }

            LazyRow(
                modifier = Modifier
                    .align(Alignment.Center)
            ) {
                items(chartData) { data ->
                    val itemValue = data.value
                    // Bar height is the value's share of yAxisMax: with a 200dp chart, yAxisMax
                    // 100 and value 25, the bar is 50dp.
                    val itemHeight = totalHeight * (itemValue.toFloat() / yAxisMax)

                    Column {
                        // The spacer fills the height above the bar so its base rests on the
                        // bottom line: a 150dp spacer, then the 50dp bar, in that example.
                        Spacer(
                            modifier = Modifier.height(totalHeight - itemHeight)
                        )

                        Surface(
                            modifier = Modifier
                                .size(
                                    width = columnWidth,
                                    height = itemHeight
                                )
                                .clip(
                                    RoundedCornerShape(
                                        topStart = 2.dp,
                                        topEnd = 2.dp
                                    )
                                ),
                            color = TalsalorTheme.fgAccent
                        ) {}
                    }

                    // This 4dp gap follows every bar, the last included, matching the 4dp taken
                    // off columnWidth.
                    Spacer(modifier = Modifier.width(4.dp))
                }
            }
        }
    }
}
