/*
 * Draws a statistics card: caller-supplied header content above a fixed-height box that stacks a
 * bar chart and at most one overlay. The chart is dimmed to half opacity whenever the account is
 * not Plus, or the data or connection state calls for an overlay. One if-else chain picks the
 * overlay, so the order of its branches decides which message wins. Four preview functions feed
 * sample chart data into each combination of connected and Plus flags.
 */
package com.talsalor.app.allaccess.ui.stats.chart

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp

import com.talsalor.app.allaccess.model.TimeFrame
import com.talsalor.app.allaccess.model.business.AllAccessChartCardData
import com.talsalor.app.allaccess.model.business.ChartDataType
import com.talsalor.app.allaccess.ui.stats.chart.overlays.NoDataOverlay
import com.talsalor.app.allaccess.ui.stats.chart.overlays.NoMusicServiceConnectedOverlay
import com.talsalor.app.allaccess.ui.stats.chart.overlays.NoPlusOverlay
import com.talsalor.app.allaccess.ui.stats.chart.overlays.OldDataOverlay
import com.talsalor.app.shared.ui.TalsalorPreviewWithSurface

/**
 * The card keeps no state of its own; every visual decision comes from the four inputs
 * allAccessChartData, isConnected, isPlus and frame. The two click callbacks are only passed
 * through to the overlays that show buttons.
 */
@Composable
fun AllAccessChartCard(
    modifier: Modifier = Modifier,
    allAccessChartData: AllAccessChartCardData,
    isConnected: Boolean,
    isPlus: Boolean = true,
    frame: TimeFrame = TimeFrame.WEEK,
    content: @Composable () -> Unit = {},
    onNoMusicServiceClick: () -> Unit = {},
    onPlusClick: () -> Unit = {}
) {
    // Computed once so the chart opacity and the overlay chain agree on when the connect prompt
    // applies. It can only be true while no music service is connected.
    val showNoMusicServiceOverlay = !isConnected && allAccessChartData.requiresOverlay()

    Column(
        modifier = modifier
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        // The header slot is emitted first, so the Column stacks it above the chart, 16dp apart.
        content()

        // Children of a Box are drawn in order, so any overlay drawn after the chart lands on top
        // of it, centred by contentAlignment.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(200.dp),
            contentAlignment = Alignment.Center
        ) {
            // The chart is drawn dimmed whenever an overlay covers it
            AllAccessBarChart(
                allAccessChartData,
                if (isPlus && !showNoMusicServiceOverlay && !allAccessChartData.requiresOverlay()) 1f else .5f,
                frame
            )

            // Plus status is checked first, so a non-Plus user sees only the upgrade prompt. For
            // example, isPlus = false with isConnected = true and NO_DATA still shows
            // NoPlusOverlay, and the chart is drawn at 0.5 opacity.
            if (!isPlus) {
                NoPlusOverlay(
                    onUpgradeClick = onPlusClick
                )
            } else if (isConnected && allAccessChartData.chartDataType == ChartDataType.NO_DATA) {
                NoDataOverlay()
            } else if (isConnected && allAccessChartData.chartDataType == ChartDataType.OLD_DATA) {
                OldDataOverlay()
            } else if (showNoMusicServiceOverlay) {
                NoMusicServiceConnectedOverlay(
                    onConnectMusicServiceClick = onNoMusicServiceClick
                )
            }
        }
    }
}

/**
 * Shows the card with a connection but without Plus, so every sample from the connected provider
 * renders behind the upgrade overlay. The header text names the sample's data type.
 */
@Composable
fun AllAccessChartCardConnectedPreview(
    @PreviewParameter(AllAccessChartCardConnectedPreviewProvider::class) chartData: AllAccessChartCardData
) {
    TalsalorPreviewWithSurface {
        AllAccessChartCard(
            allAccessChartData = chartData,
            isConnected = true,
            isPlus = false,
            frame = TimeFrame.WEEK,
            content = {
                Text(
                    text = getDataTypeTitle(chartDataType = chartData.chartDataType)
                )
            }
        )
    }
}

@Composable
fun AllAccessChartCardNotConnectedPreview(
    @PreviewParameter(AllAccessChartCardNotConnectedPreviewProvider::class) chartData: AllAccessChartCardData
) {
    TalsalorPreviewWithSurface {
        AllAccessChartCard(
            allAccessChartData = chartData,
            isConnected = false,
            isPlus = false,
            frame = TimeFrame.WEEK,
            content = {
                Text(
                    text = getDataTypeTitle(chartDataType = chartData.chartDataType)
                )
            }
        )
    }
}

@Composable
fun AllAccessChartCardPlusConnectedPreview(
    @PreviewParameter(AllAccessChartCardConnectedPreviewProvider::class) chartData: AllAccessChartCardData
) {
    TalsalorPreviewWithSurface {
        AllAccessChartCard(
            allAccessChartData = chartData,
            isConnected = true,
            isPlus = true,
            frame = TimeFrame.WEEK,
            content = {
                Text(
                    text = getDataTypeTitle(chartDataType = chartData.chartDataType)
                )
            }
        )
    }
}

@Composable
fun AllAccessChartCardPlusNotConnectedPreview(
    @PreviewParameter(AllAccessChartCardNotConnectedPreviewProvider::class) chartData: AllAccessChartCardData
) {
    TalsalorPreviewWithSurface {
        AllAccessChartCard(
            allAccessChartData = chartData,
            isConnected = false,
            isPlus = true,
            frame = TimeFrame.WEEK,
            content = {
                Text(
                    text = getDataTypeTitle(chartDataType = chartData.chartDataType)
                )
            }
        )
    }
}

/**
 * The when covers every ChartDataType constant with no else branch. Adding a constant to that enum
 * therefore stops this expression from compiling until a title is added here.
 */
private fun getDataTypeTitle(chartDataType: ChartDataType) = when (chartDataType) {
    ChartDataType.VALID_DATA -> {
        "Valid Data"
    }

    ChartDataType.NO_DATA -> {
        "No Data"
    }

    ChartDataType.OLD_DATA -> {
        "Old Data"
    }
}
