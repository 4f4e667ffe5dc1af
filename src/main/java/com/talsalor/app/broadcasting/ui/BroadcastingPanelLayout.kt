/*
 * Wraps caller content in a full-size inset panel whose outline animates between an accent color
 * and a muted color as highlighted changes, with the content centered both ways.
 */
package com.talsalor.app.broadcasting.ui

import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.talsalor.app.theme.TalsalorTheme
import com.talsalor.app.theme.shapes

@Composable
internal fun BroadcastingPanelLayout(
    modifier: Modifier = Modifier,
    highlighted: Boolean,
    content: @Composable () -> Unit,
) {
    // animateColorAsState eases toward the new target each time highlighted flips, so the border
    // fades between states instead of snapping.
    val borderColor by animateColorAsState(
        targetValue = if (highlighted) TalsalorTheme.fgAccent else TalsalorTheme.bgMuted,
        label = "borderColor",
    )

    Surface(color = TalsalorTheme.bgInset) {
        // Padding comes before border, so the outline sits 20dp in from the sides and top and 80dp
        // (20 plus 60) from the bottom, not at the panel edge.
        Column(
            modifier = modifier
                .fillMaxSize()
                .padding(20.dp)
                .padding(bottom = 60.dp)
                .border(1.dp, borderColor, shapes.large),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            content()
        }
    }
}
