/*
 * Draws a rounded progress track, an animated gradient fill and a caller-supplied badge that rides
 * on the end of the fill. The badge's offset reads the same animated width as the fill, so both
 * move together on each frame. After layout, the badge's window position plus half its size goes
 * to onOffsetChanged as the badge's center in window coordinates.
 */
package com.talsalor.app.release_party.ui.checklist

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInWindow
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp

import com.talsalor.app.ext.toIntOffset
import com.talsalor.app.theme.releaseProgressGradient
import com.talsalor.app.theme.TalsalorTheme

@Composable
fun ProgressBarWithBadge(
    modifier: Modifier = Modifier,
    progress: Float,
    onOffsetChanged: (IntOffset) -> Unit = {},
    animate: Boolean = true,
    progressSize: DpSize = DpSize(80.dp, 8.dp),
    badgeSize: Dp = 40.dp,
    badge: @Composable (badgeModifier: Modifier) -> Unit
) {
    // The target is progressSize.width times progress, so 0.5 of 80.dp gives 40.dp; with animate
    // true, the 750 ms tween first waits 1000 ms. Progress is not clamped here.
    val progressWidth by animateDpAsState(
        targetValue = progressSize.width * progress,
        animationSpec = tween(durationMillis = 750, delayMillis = if (animate) 1000 else 0),
        label = "progressWidth"
    )

    val currentDensity = LocalDensity.current
    // Whole pixels, shared by the offset math and the center math below; the badge content itself
    // is not sized to this value.
    val badgeSizePx = with(currentDensity) { badgeSize.toPx().toInt() }

    Box(
        modifier = modifier,
        contentAlignment = Alignment.CenterStart
    ) {

        // A muted full-width track, composed first so the fill and the badge draw over it.
        Surface(
            modifier = Modifier
                .size(progressSize),
            shape = CircleShape,
            color = TalsalorTheme.bgMuted
        ) { }

        // The fill starts at the left edge because of CenterStart and grows with progressWidth.
        Box(
            modifier = Modifier
                .size(width = progressWidth, height = progressSize.height)
                .background(
                    brush = Brush.horizontalGradient(releaseProgressGradient),
                    shape = CircleShape
                ), contentAlignment = Alignment.Center
        ) {

        }

        badge(
            Modifier
                .offset {
                    // Center the badge horizontally on the end of the progress bar
                    IntOffset((progressWidth.toPx() - badgeSizePx / 2).toInt(), 0)
                }
                .onGloballyPositioned {
                    val badgeOffset = it.positionInWindow().toIntOffset()

                    // Adds half the badge size on both axes: 40.dp at density 2 gives 80 px and
                    // adds (40, 40).
                    val offset = badgeOffset + IntOffset(
                        badgeSizePx / 2,
                        badgeSizePx / 2
                    )

                    onOffsetChanged(offset)
                }
        )
    }

}
