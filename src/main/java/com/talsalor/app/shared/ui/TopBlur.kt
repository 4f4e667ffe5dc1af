/*
 * Paints a full-width strip that fades from the current live content background colour to
 * transparent.
 */
package com.talsalor.app.shared.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.unit.Dp

import com.talsalor.app.station.ui.LocalLiveContentColors
import com.talsalor.app.theme.transparent

@Composable
fun TopBlur(topPadding: Dp) {
    val liveContentColors = LocalLiveContentColors.current

    // The colours run top to bottom, so the opaque end sits at the top edge.
    val brush = Brush.verticalGradient(
        colors = listOf(
            liveContentColors.backgroundColor,
            transparent
        )
    )

    // The Spacer has no content, so its height comes only from topPadding; because background
    // comes before padding, the gradient fills that area, for example a 24dp strip for 24.dp.
    Spacer(
        modifier = Modifier
            .background(brush = brush)
            .padding(top = topPadding)
            .fillMaxWidth()
    )
}
