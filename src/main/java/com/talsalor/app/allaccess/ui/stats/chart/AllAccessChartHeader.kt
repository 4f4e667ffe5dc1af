/*
 * Builds the total-streams header for the All Access chart by handing ChartHeaderItem a localized
 * label, a play icon and the stream count formatted by formattedAfterLimitDefaultDashes.
 */
package com.talsalor.app.allaccess.ui.stats.chart

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.talsalor.app.R
import com.talsalor.app.ext.formattedAfterLimitDefaultDashes
import com.talsalor.app.shared.ui.TalsalorPreviewWithSurface

@Composable
fun TotalStreamsHeader(
    modifier: Modifier = Modifier,
    totalStreams: Int
) {
    // Only this header turns the chevron on; ChartHeaderItem otherwise keeps the chevron in place
    // but fully transparent.
    ChartHeaderItem(
        modifier = modifier,
        headerText = stringResource(R.string.all_access_your_total_streams),
        painter = painterResource(R.drawable.ic_play_circle_fill_24),
        headerValue = totalStreams.formattedAfterLimitDefaultDashes(),
        chevronVisible = true
    )
}

@Preview
@Composable
private fun PreviewAllAccessChartHeader() {
    TalsalorPreviewWithSurface {
    }
}
