/*
 * Renders a chart overlay with a message from a string resource and, only when a button resource
 * is present, a button that calls onClick. The caller's modifier sizes and places the outer Box,
 * which pins the column to its top-start corner. The message and the button sit 16 dp apart and
 * are centered against each other.
 */
package com.talsalor.app.allaccess.ui.stats.chart

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.talsalor.app.allaccess.model.business.AllAccessChartOverlayInfo
import com.talsalor.app.theme.TalsalorTheme
import com.talsalor.app.theme.shapes

@Composable
fun AllAccessChartOverlay(
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {},
    overlayInfo: AllAccessChartOverlayInfo,
) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart,
    ) {
        Column(
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(
                text = stringResource(id = overlayInfo.overlayMessageRes),
                color = TalsalorTheme.fgDefault,
                style = MaterialTheme.typography.labelMedium,
            )
            // With the oldDataOverlay or noDataOverlay presets no button is drawn, so onClick goes
            // unused.
            if (overlayInfo.overlayButtonRes != null) {
                Button(
                    onClick = onClick,
                    shape = shapes.medium,
                    colors = ButtonDefaults.buttonColors(
                        containerColor = TalsalorTheme.bgInverse,
                        contentColor = TalsalorTheme.fgInverse,
                    ),
                ) {
                    // Inside the null check, overlayButtonRes smart-casts to Int. The explicit
                    // inverse color set on this text overrides the button's contentColor.
                    Text(
                        text = stringResource(id = overlayInfo.overlayButtonRes),
                        color = TalsalorTheme.fgInverse,
                        style = MaterialTheme.typography.labelLarge,
                    )
                }
            }
        }
    }
}
