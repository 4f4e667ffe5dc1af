/*
 * Draws a horizontal progress bar: a full-width rounded track in the given colour, with a
 * gradient-filled rounded bar on top whose width is a fraction of the track.
 */
package com.talsalor.app.release_party.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import com.talsalor.app.theme.releaseProgressGradient

/**
 * A rounded track in [color], filled from the start to [progress] (0 to 1) with the release
 * progress gradient.
 */
@Composable
fun ReleasePartyLinearProgress(
    modifier: Modifier = Modifier,
    progress: Float,
    color: Color,
    height: Dp,
) {
    // The track fills the width it is allowed and takes the given height; CircleShape rounds its
    // ends fully at any height.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(height)
            .background(color = color, shape = CircleShape)
    ) {
        // Progress is clamped, so -0.2 draws nothing and 1.5 draws a full bar; at 0.25 the fill
        // covers a quarter of the track. The gradient spans the fill, not the track, so its whole
        // colour range shows at any progress.
        Box(
            modifier = Modifier
                .fillMaxWidth(progress.coerceIn(0f, 1f))
                .fillMaxHeight()
                .background(brush = Brush.horizontalGradient(releaseProgressGradient), shape = CircleShape)
        )
    }
}
